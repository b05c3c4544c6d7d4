/*
 * Holds the single message shown over every screen. showMessage sets it and schedules its hiding
 * after 4000 ms. showFailure chooses between showing an ApiException's text and reporting anything
 * else.
 */
package app.auth

import androidx.compose.runtime.mutableStateOf
import app.api.ApiException

/** The message the app shows over its screens; each one hides itself after a while. */
object State {
    @JvmField
    val message = mutableStateOf<String?>(null)

    @JvmStatic
    fun showMessage(text: String) {
        message.value = text
        l7.x_2.r(AppScope.scope, null, SuspendTaskLambda(4000L, text, null, SuspendTaskLambda.KIND_HIDE_MESSAGE), 3)
    }

    /** The server's message for an ApiException; anything else is reported. */
    @JvmStatic
    fun showFailure(e: Exception) {
        if (e is ApiException) {
            showMessage(e.fullMessage())
        } else {
            ErrorReporter.report(e)
        }
    }
}
