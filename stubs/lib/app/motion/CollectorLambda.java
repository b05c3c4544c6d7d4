// Stand-in for the FlowCollector of Compose's focus-interaction tracking under an invented name.
package app.motion;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectorLambda implements FlowCollector<Object> {
    public CollectorLambda(int kind, kotlin.jvm.internal.Ref.ObjectRef ref, app.focus.FocusTracker tracker) {
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        // Ignores the value; Compose's collector acts on each.
        return kotlin.Unit.INSTANCE;
    }
}
