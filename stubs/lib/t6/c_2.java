// Stand-in for Kotlin's ContinuationImpl under its obfuscated name: n = invokeSuspend.
package t6;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl implements r6.c_2 {
    public c_2(r6.c_2 completion) {
        super(completion);
    }

    public abstract Object n(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return n(result);
    }
}
