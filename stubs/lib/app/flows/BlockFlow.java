// Stand-in for kotlinx's SafeFlow (flow { }) under an invented name; collect takes the
// continuation by hand.
package app.flows;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class BlockFlow {
    private final Function2 block;

    public BlockFlow(Function2 block) {
        this.block = block;
    }

    public Object collect(FlowCollector collector, Object continuation) {
        return FlowKt.flow(block).collect(collector, (Continuation) continuation);
    }
}
