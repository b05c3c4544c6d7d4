// Stand-in for a holder of a current value read by merged code (current).
package app.state;

public interface Source {
    Object getCurrent();
}
