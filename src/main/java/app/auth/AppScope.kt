/*
 * Holds the one scope that app-wide work is launched in.
 */
package app.auth

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The app-wide scope on the main thread; a failure nobody caught is reported. */
object AppScope {
    /**
     * SupervisorJob keeps one failed child from cancelling the others; Exceptions go to
     * ErrorReporter, while Errors are rethrown.
     */
    @JvmField
    val scope: l7.v_2 = scopes.ContextScope(SupervisorJob() + Dispatchers.Main.immediate +
        CoroutineExceptionHandler { _, e -> if (e is Exception) ErrorReporter.report(e) else throw e })
}
