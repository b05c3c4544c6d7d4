// Readable name of Compose's Recomposer as merged code sees it (stateLock, state, closeCause, frameAwaiterLocked); j2.x1_2 extends it.
package runtime;

public class RecomposeController {
    public final Object stateLock = new Object();
    public final kotlinx.coroutines.flow.StateFlow<ControllerState> state =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(ControllerState.Idle);
    public Throwable closeCause;

    /** No frame awaits here: recomposition is posted to the main looper. */
    public Object frameAwaiterLocked() {
        return null;
    }
}
