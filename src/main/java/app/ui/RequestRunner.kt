package app.ui

import app.api.ApiException
import app.auth.AuthManager
import app.auth.ErrorReporter
import j2.i1_2
import j2.x_2
import kotlinx.coroutines.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Core of a screen: perform the request and remember the result or the error message.
// For an ApiException its own message is shown.
class RequestRunner(private val fetch: suspend () -> Any?) : Reloader {
    @JvmField val resultFlow: i1_2 = x_2.r(null)
    val message: String? get() = messageFlow.value as String?
    private val messageFlow: i1_2 = x_2.r(null)
    /** load() in compiled form: the reload the polling SuspendStateMachine cases 9–11 call. */
    @Suppress("UNCHECKED_CAST")
    override fun reload(continuation: r6.c_2): Any? = ::load.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
    suspend fun load() {
        try {
            resultFlow.value = fetch()
            // Cleared only once fetch succeeds; a failure keeps the previous result in place.
            messageFlow.value = null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Every failure passes the unauthorized check first, including unexpected ones that
            // are then reported.
            AuthManager.logoutOnUnauthorized(e)
            messageFlow.value = (e as? ApiException)?.fullMessage() ?: "Das hat gerade nicht geklappt."
            if (e !is ApiException) ErrorReporter.report(e) // unerwartet -> melden; ApiException bleibt still
        }
    }
}
