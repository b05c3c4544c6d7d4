// Stand-in for kotlinx's ContextScope: the scope behind every scope name (l7.v_2 and the readable ones).
package scopes;

import kotlin.coroutines.CoroutineContext;

public final class ContextScope implements l7.v_2 {
    private final CoroutineContext context;

    public ContextScope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + context + ")";
    }
}
