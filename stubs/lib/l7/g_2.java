// Stand-in for kotlinx's CancellableContinuationImpl under its obfuscated name: r =
// initCancellability, t = invokeOnCancellation, q = getResult, j = resume (also tasks.ResumableAwaiter).
package l7;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

public class g_2 extends CancellableContinuationImpl<Object> implements tasks.ResumableAwaiter {
    public g_2(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }

    public final void r() {
        initCancellability();
    }

    public final void t(Function1 handler) {
        invokeOnCancellation(handler);
    }

    public final Object q() {
        return getResult();
    }

    public final void j(Object value) {
        resumeWith(value);
    }

    @Override
    public final void resume(Object value) {
        resumeWith(value);
    }
}
