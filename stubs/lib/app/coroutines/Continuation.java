// Stand-in for Kotlin's ContinuationImpl under an invented name (invokeSuspend): a t6.c_2.
package app.coroutines;

import app.async.Completion;

public abstract class Continuation extends t6.c_2 {
    public Continuation(Completion completion) {
        super(r6.c_2.of(completion));
    }

    @Override
    public abstract Object invokeSuspend(Object result);

    @Override
    public final Object n(Object result) {
        return invokeSuspend(result);
    }
}
