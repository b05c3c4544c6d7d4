// Readable name of Compose's Recomposer.State.
package runtime;

public enum ControllerState {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
