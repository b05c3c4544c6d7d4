// Stand-in for Compose's Recomposer.State.
package j2;

public enum t1_2 {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
