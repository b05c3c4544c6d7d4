// Stand-in for kotlinx's CoroutineScope under its obfuscated name (g = coroutineContext). It is
// also every readable scope name, so one scope passes as all; of() gives a kotlinx scope these names.
package l7;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface v_2 extends CoroutineScope, app.coroutines.Scope {
    default CoroutineContext g() {
        return getCoroutineContext();
    }

    static Object of(Object value) {
        if (value instanceof CoroutineScope && !(value instanceof v_2)) {
            return new scopes.ContextScope(((CoroutineScope) value).getCoroutineContext());
        }
        return value;
    }
}
