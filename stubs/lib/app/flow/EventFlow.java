// Stand-in for kotlinx's MutableSharedFlow under an invented name (collect, continuation passed by
// hand); o7.r_2 is the class.
package app.flow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;

public interface EventFlow extends MutableSharedFlow<Object>, o7.d_2 {
    @Override
    Object collect(FlowCollector collector, Continuation continuation);

    static Object collect(Flow flow, FlowCollector collector, Object continuation) {
        return flow.collect(collector, (Continuation) continuation);
    }
}
