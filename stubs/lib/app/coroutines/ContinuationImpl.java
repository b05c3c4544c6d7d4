// Stand-in for Kotlin's SuspendLambda under an invented name (create, invokeSuspend): a t6.i_2.
package app.coroutines;

import app.async.Completion;

public abstract class ContinuationImpl extends t6.i_2 {
    public ContinuationImpl(int arity, Completion completion) {
        super(arity, r6.c_2.of(completion));
    }

    /**
     * Abstract here, while Kotlin's base create throws UnsupportedOperationException unless
     * overridden.
     */
    public abstract Completion create(Object value, Completion completion);

    @Override
    public abstract Object invokeSuspend(Object result);

    @Override
    public final r6.c_2 l(Object value, r6.c_2 completion) {
        return (r6.c_2) create(value, (Completion) completion);
    }

    @Override
    public final Object n(Object result) {
        return invokeSuspend(result);
    }
}
