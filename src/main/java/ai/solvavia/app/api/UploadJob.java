/*
 * Runs upload work as a JobScheduler service on a coroutine scope owned by the service. onStartJob
 * launches a suspend task with this service and the job parameters, then returns true to signal
 * that the work continues asynchronously. onStopJob cancels that work and returns true to ask for
 * a retry.
 */
package ai.solvavia.app.api;

import android.app.job.JobParameters;
import android.app.job.JobService;

import async.Launch;

import app.coroutines.SuspendStateMachine;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import scopes.DispatcherRef;

public final class UploadJob extends JobService {
    /**
     * The scope has its own Job plus the shared dispatcher. onStopJob cancels only its children,
     * so the scope stays usable for the next onStartJob.
     */
    public final CoroutineScope scope = Launch.scopeOf(Launch.newJob().plus(DispatcherRef.instance.dispatcher));

    @Override
    public final boolean onStartJob(JobParameters jobParameters) {
        Intrinsics.checkNotNullParameter(jobParameters, "params");
        Launch.start(this.scope, null, new SuspendStateMachine(this, jobParameters, null, 4), 3);
        return true;
    }

    @Override
    public final boolean onStopJob(JobParameters jobParameters) {
        Intrinsics.checkNotNullParameter(jobParameters, "params");
        // The running upload stops here; returning true has JobScheduler start it again later.
        kotlinx.coroutines.JobKt.cancelChildren(this.scope.getCoroutineContext(), (java.util.concurrent.CancellationException) null);
        return true;
    }
}
