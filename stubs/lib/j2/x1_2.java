// Stand-in for Compose's Recomposer: after any state write it schedules one pass of every composition on the main looper.
package j2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class x1_2 extends runtime.RecomposeController {
    /** Internals read by merged library code (state lock, state flow, pending set); unused here. */
    public final Object b = new Object();
    public final o7.b0_2 t = new o7.b0_2(t1_2.Idle);
    public d1.m0_2 g;
    public Throwable d;

    /** The same internals under the names ReceiptCaptureContinuation's recompositionRunner reads; unused here. */
    public static final kotlinx.coroutines.flow.MutableStateFlow<Object> activeQueues = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    public final Object info = new Object();
    public l7.v0_2 runnerJob;

    public final Object getLock() {
        return b;
    }

    public final o7.b0_2 getStateFlow() {
        return t;
    }

    public final void updateState() {
    }

    public final java.util.List<Object> registeredTasks() {
        return java.util.Collections.emptyList();
    }

    private static final ArrayList<q_2> compositions = new ArrayList<>();
    private static Handler handler;
    private static final Runnable PASS = x1_2::recompose;

    static synchronized void register(q_2 composition) {
        if (!compositions.contains(composition)) {
            compositions.add(composition);
        }
    }

    static synchronized void unregister(q_2 composition) {
        compositions.remove(composition);
    }

    /** Schedules one recomposition of every composition, unless one is already scheduled. */
    public static synchronized void invalidate() {
        if (handler == null || handler.getLooper() != Looper.getMainLooper()) {
            handler = new Handler(Looper.getMainLooper());
        }
        // A pass runs as soon as the main looper reaches it and composes every attached
        // composition whole, while Compose's Recomposer waits for a frame and recomposes only the
        // invalidated scopes.
        if (!handler.hasCallbacks(PASS)) {
            handler.post(PASS);
        }
    }

    static void recompose() {
        ArrayList<q_2> list;
        synchronized (x1_2.class) {
            list = new ArrayList<>(compositions);
        }
        for (q_2 composition : list) {
            if (composition.host.isAttachedToWindow()) {
                composition.compose();
            }
        }
    }

    /** deriveStateLocked (merged library code); no continuation is waiting here. */
    public final Object t() {
        return null;
    }
}
