// Stand-in for kotlinx's Flow under its obfuscated name: k = collect (continuation passed by hand).
package o7;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public interface d_2 extends Flow<Object> {
    default Object k(FlowCollector collector, Object continuation) {
        return collect(collector, (Continuation) continuation);
    }
}
