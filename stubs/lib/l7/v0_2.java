// Stand-in for kotlinx's Job under its obfuscated name: t = join, d = cancel. of() gives a kotlinx
// job this name.
package l7;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

public interface v0_2 extends Job {
    default Object t(Object continuation) {
        return join((Continuation) continuation);
    }

    default void d(CancellationException cause) {
        cancel(cause);
    }

    static v0_2 of(Job job) {
        return job == null || job instanceof v0_2 ? (v0_2) job : new scopes.JobHandle(job);
    }
}
