// Stand-in for kotlinx's StateFlow under its obfuscated name.
package o7;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public interface z_2 extends d_2, StateFlow<Object> {
    @Override
    Object collect(FlowCollector collector, Continuation continuation);
}
