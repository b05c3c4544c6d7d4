// Stand-in for a lock object (kotlinx's SynchronizedObject) under an invented name.
package app.common;

public final class Monitor {
    public Monitor(int kind) {
    }
}
