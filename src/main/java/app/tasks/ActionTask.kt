/*
 * Runs action on the text through a continuation passed by hand, then calls onSuccess or shows the
 * reply, and turns failures into feedback.
 */
package app.tasks

import app.auth.AuthManager
import app.auth.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException

/** The voice/text input's submit, a launch block: action (a suspend function of the text in compiled form) runs; a message it returns is shown,
 *  none means done (onSuccess); a failure is shown or reported; busy ends either way. */
class ActionTask(private val action: b7.e_2, private val text: String, private val onSuccess: b7.a_2, private val busy: j2.a1_2, completion: Any?,
    kind: Int) : b7.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun e(p1: Any?, p2: Any?): Any? = suspend { run() }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)

    private suspend fun run(): Any? {
        try {
            // action receives the text and this coroutine's continuation; its result must be a
            // String or null, or the cast fails.
            val message = suspendCoroutineUninterceptedOrReturn<Any?> { action.e(text, it) } as String?
            if (message.isNullOrEmpty()) onSuccess.i() else State.showMessage(message)
        } catch (e: CancellationException) {
            // Cancellation is rethrown, yet finally still clears busy.
            throw e
        } catch (e: Exception) {
            // logoutOnUnauthorized sees the failure before showFailure shows it or reports it.
            AuthManager.logoutOnUnauthorized(e)
            State.showFailure(e)
        } finally {
            busy.value = false
        }
        return n6.m_2.a
    }
}
