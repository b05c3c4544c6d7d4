// Stand-in for a shared slot store given by merged code (type only).
package app.runtime;

public interface Store {
}
