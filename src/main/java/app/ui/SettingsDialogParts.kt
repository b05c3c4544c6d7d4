/*
 * Callback objects for the settings dialog's cards. Two reload the settings through the shared
 * RequestRunner: one as a suspend call started in the caller's continuation, one by launching into
 * a given scope. The third draws the per-model cost rows for the settings and their total.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import app.api.CostSum
import app.api.Settings
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch

// The settings dialog's pieces that ComposeContentLambda 3 uses.

/** After a card's save (kinds 3 and 4): loads the settings again; a suspend function in compiled form. */
class ViewModelActionLambda(private val model: RequestRunner, completion: Any?, kind: Int) : b7.c_2 {
    @Suppress("UNCHECKED_CAST")
    override fun g(p1: Any?): Any? = suspend { model.load() }.startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
}

/** "Noch einmal versuchen" (kind 7): loads the settings again in scope. */
class RetryLambda(private val scope: l7.v_2, private val model: RequestRunner, kind: Int) : b7.a_2 {
    override fun i(): Any? {
        // launch returns at once and the load runs later in scope, so the tap handler never waits
        // for the network.
        scope.launch { model.load() }
        return n6.m_2.a
    }
}

/** "KI-Kosten je Modell" (kind 12): renderExpenseRows of the settings and their total. */
class ComposableSectionLambda(kind: Int, private val settings: Any?, private val total: Any?) : b7.f_2 {
    override fun d(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The casts require a Settings and a CostSum; anything else throws ClassCastException
        // here.
        renderExpenseRows(p1 as ColumnScope, settings as Settings, total as CostSum)
        return n6.m_2.a
    }
}
