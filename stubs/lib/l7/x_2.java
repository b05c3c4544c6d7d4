// Stand-in for kotlinx.coroutines' builder and job functions under their obfuscated names:
// r = launch, y = withContext, f = coroutineScope, g = delay, c = awaitCancellation,
// e = cancelAndJoin, l = context.job, q/p = isActive, b = SupervisorJob().
package l7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

public final class x_2 {
    private x_2() {
    }

    public static v0_2 r(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // The mask is ignored: a null context counts as empty and the start is always
        // CoroutineStart.DEFAULT, so no other start mode can be passed.
        return v0_2.of(BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block));
    }

    public static Object y(CoroutineContext context, Function2 block, Object continuation) {
        return BuildersKt.withContext(context, block, (Continuation) continuation);
    }

    public static Object f(Function2 block, Object continuation) {
        return CoroutineScopeKt.coroutineScope(block, (Continuation) continuation);
    }

    public static Object g(long millis, Object continuation) {
        return DelayKt.delay(millis, (Continuation) continuation);
    }

    public static Object c(Object continuation) {
        return DelayKt.awaitCancellation((Continuation) continuation);
    }

    public static Object e(Job job, Object continuation) {
        return JobKt.cancelAndJoin(job, (Continuation) continuation);
    }

    public static v0_2 l(CoroutineContext context) {
        return v0_2.of(JobKt.getJob(context));
    }

    public static boolean q(CoroutineContext context) {
        return JobKt.isActive(context);
    }

    public static boolean p(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    public static CompletableJob b() {
        return SupervisorKt.SupervisorJob(null);
    }
}
