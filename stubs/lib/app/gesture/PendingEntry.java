// Stand-in for a pending entry of a Compose node loop under an invented name (complete).
package app.gesture;

public interface PendingEntry {
    void complete();
}
