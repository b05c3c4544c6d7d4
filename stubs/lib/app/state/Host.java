// Stand-in for a lazily resolved value read by merged code (resolve).
package app.state;

public interface Host {
    Object resolve();
}
