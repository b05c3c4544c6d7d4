/*
 * Serves as one of two launch blocks, chosen in e. Built with a runner, it submits dictated text
 * through TextQueryCoroutine and reloads the list once a draft exists. Otherwise it runs job,
 * turns a failure into a message in result and always clears loading.
 */
package app.classify

import app.api.ApiException
import app.auth.ErrorReporter
import app.ui.runSuspend
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException

/** A launch block: runs job (a suspend function in compiled form, e.g. the login), puts its error message into result, then clears loading. */
class ReceiptLambda(private val job: Any?, private val result: j2.a1_2, private val loading: j2.a1_2, completion: Any?) : b7.e_2 {
    /**
     * Only the three-argument constructor sets runner, and e picks the path by whether runner is
     * null.
     */
    private var runner: app.ui.RequestRunner? = null

    /** Kind 2 (the only one): the dictation's submit; e takes the text. runner is the invoice list's, loaded again after a draft came of it. */
    constructor(runner: Any?, completion: Any?, kind: Int) : this(null, j2.x_2.r(null), j2.x_2.r(true), completion) {
        this.runner = runner as app.ui.RequestRunner
    }

    /** The text becomes a draft invoice in result (TextQueryCoroutine 0); the server's message comes back only when none came of it. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun dictate(text: String): Any? {
        val message = app.ui.TextQueryCoroutine(loading as androidx.compose.runtime.MutableState<Boolean>,
            result as androidx.compose.runtime.MutableState<Any?>)(text)
        // The list reloads only when TextQueryCoroutine left something in result.
        if (result.value != null) runner!!.load()
        return message
    }

    @Suppress("UNCHECKED_CAST")
    override fun e(p1: Any?, p2: Any?): Any? = if (runner != null) (suspend { dictate(p1 as String) })
        .startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>) else suspend {
        try {
            runSuspend(job as (Any?) -> Any?)
        } catch (e: CancellationException) {
            // Cancellation is rethrown untouched so the launching scope can stop.
            throw e
        } catch (e: Exception) {
            // An ApiException shows the server's text and is not reported; any other failure shows
            // the generic text and is reported.
            result.value = (e as? ApiException)?.fullMessage() ?: "Das hat gerade nicht geklappt.".also { ErrorReporter.report(e) }
        } finally {
            loading.value = false
        }
        n6.m_2.a
    }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
}
