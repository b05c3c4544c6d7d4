// Stand-in for Kotlin's ContinuationImpl under an invented name (invokeSuspend): a t6.c_2.
package app.suspend;

import app.continuations.Continuation;

public abstract class ContinuationImpl extends t6.c_2 {
    public ContinuationImpl(Continuation completion) {
        super(r6.c_2.of(completion));
    }

    @Override
    public abstract Object invokeSuspend(Object result);

    @Override
    public final Object n(Object result) {
        return invokeSuspend(result);
    }
}
