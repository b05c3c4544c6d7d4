// Stand-in for Kotlin's Continuation under its obfuscated name; it is also every readable
// continuation name (app.continuations.Continuation, app.async.Completion). A continuation that is
// not one of these (one of kotlinx.coroutines') is wrapped by of().
package r6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface c_2 extends app.continuations.Continuation, app.async.Completion {
    static c_2 of(Continuation<?> continuation) {
        if (continuation == null || continuation instanceof c_2) {
            return (c_2) continuation;
        }
        return new Wrapper((Continuation<Object>) continuation);
    }

    final class Wrapper implements c_2 {
        private final Continuation<Object> delegate;

        Wrapper(Continuation<Object> delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }
    }
}
