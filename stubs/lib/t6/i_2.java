// Stand-in for Kotlin's SuspendLambda under its obfuscated name: l = create, n = invokeSuspend.
// It is Kotlin's own SuspendLambda, so kotlinx.coroutines launches it as it is.
package t6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda implements r6.c_2 {
    public i_2(int arity, r6.c_2 completion) {
        super(arity, completion);
    }

    public abstract r6.c_2 l(Object value, r6.c_2 completion);

    public abstract Object n(Object result);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return l(value, r6.c_2.of(completion));
    }

    @Override
    public Continuation create(Continuation completion) {
        return l(null, r6.c_2.of(completion));
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return n(result);
    }
}
