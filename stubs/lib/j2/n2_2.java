// Stand-in for the FlowCollector of collectAsState/produceState: each value goes into the state.
package j2;

import kotlin.coroutines.Continuation;

public final class n2_2 implements kotlinx.coroutines.flow.FlowCollector<Object> {
    private final a1_2 state;

    public n2_2(a1_2 state, int kind) {
        this.state = state;
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
