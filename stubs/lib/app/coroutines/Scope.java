// Stand-in for kotlinx's CoroutineScope under an invented name (context = coroutineContext); every
// l7.v_2 is one.
package app.coroutines;

import kotlin.coroutines.CoroutineContext;

public interface Scope extends kotlinx.coroutines.CoroutineScope {
    default CoroutineContext context() {
        return getCoroutineContext();
    }
}
