// Stand-in for Kotlin's SuspendLambda under an invented name (create, invokeSuspend): a t6.i_2.
package app.suspend;

import app.continuations.Continuation;

public abstract class SuspendLambda extends t6.i_2 {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, r6.c_2.of(completion));
    }

    /**
     * This stub makes create abstract; in Kotlin's SuspendLambda it is inherited and throws
     * UnsupportedOperationException unless overridden.
     */
    public abstract Continuation create(Object value, Continuation completion);

    @Override
    public abstract Object invokeSuspend(Object result);

    @Override
    public final r6.c_2 l(Object value, r6.c_2 completion) {
        return (r6.c_2) create(value, (Continuation) completion);
    }

    @Override
    public final Object n(Object result) {
        return invokeSuspend(result);
    }
}
