// Stand-in for Compose's ReusableRememberObserver marker (type only).
package app.runtime;

public interface Abandonable {
}
