// Stand-in for the FlowCollector of Compose's press-interaction tracking under an invented name.
package app.gesture;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class Step implements FlowCollector<Object> {
    public Step(kotlin.jvm.internal.Ref.ObjectRef a, kotlin.jvm.internal.Ref.ObjectRef b, kotlin.jvm.internal.Ref.ObjectRef c, PressTracker tracker, int kind) {
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
