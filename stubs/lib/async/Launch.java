// Stand-in for kotlinx.coroutines' functions under an invented name: start = launch,
// scopeOf = CoroutineScope(context), newJob = Job().
package async;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

/**
 * start hands its arguments unchanged to l7.x_2.r, and newJob makes a Job with no parent.
 */
public final class Launch {
    private Launch() {
    }

    public static l7.v0_2 start(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return l7.x_2.r(scope, context, block, mask);
    }

    public static CoroutineScope scopeOf(CoroutineContext context) {
        return new scopes.ContextScope(CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }

    public static CompletableJob newJob() {
        return JobKt.Job(null);
    }
}
