// Stand-in for kotlinx's ReceiveChannel under its obfuscated name: w = receive.
package n7;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ReceiveChannel;

public interface q_2 extends ReceiveChannel<Object> {
    default Object w(Object continuation) {
        return receive((Continuation) continuation);
    }
}
