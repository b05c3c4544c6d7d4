/*
 * Launches the report in AppScope.scope, so it doesn't depend on the screen that failed.
 */
package app.auth

/** Reports a failure to the server and shows "Das hat gerade nicht geklappt." with the number it gives. */
object ErrorReporter {
    @JvmStatic
    fun report(e: Exception) {
        l7.x_2.r(AppScope.scope, null, SuspendActionLambda(e, null, SuspendActionLambda.KIND_REPORT_ERROR), 3)
    }
}
