/*
 * Builds the overview tab from one loaded Overview. A RequestRunner from rememberLoader fetches
 * it, keyed on ChangeCounter's count, so any bump of that count gives a fresh runner that loads
 * once. A launched effect keyed on the overview and a poll counter runs SuspendStateMachine 11,
 * which calls Reload; each reload moves the counter, and that restarts the effect. The figures,
 * open questions and review list appear only once an overview exists, while the answer card always
 * shows the state that askByVoice fills.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.group
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.api.AskResponse
import app.api.Overview
import app.auth.AppScope
import app.core.ChangeCounter
import app.coroutines.SuspendStateMachine
import app.ui.MoneyFormat.formatCents
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch

/** The Übersicht tab: the year's figures, the open questions, the receipts to review and "Frag deine Zahlen"; it loads again every 5 s while work is open. */
@Composable
fun OverviewScreen(holder: StateHolder) {
    val composer = currentComposer
    val model = remember { AppViewModel() }
    model.holder = holder
    // Read again on every composition, so askByVoice always targets the current content state;
    // null makes askByVoice return without opening anything.
    model.content = composer.consume(DashboardScreen.stateProvider) as ContentState?
    val runner = rememberLoader(arrayOf(ChangeCounter.count.intValue), DataFetch(1, null, 1), composer)
    // Null until a load has produced a result; the sections below are skipped until then.
    val overview = runner.resultFlow.value as Overview?
    val polls = remember { mutableIntStateOf(0) }
    // Keyed on the runner, so a replaced runner gets a new Reload and reloads never reach the
    // discarded one.
    val reload = remember(runner) { Reload(runner, polls) }
    // A new overview or a changed poll count cancels the running state machine and starts it
    // again, which restarts the wait.
    j2.x_2.launchedEffect(listOf(overview, polls.intValue), SuspendStateMachine(overview, reload, null, 11), composer)
    val answer = remember { mutableStateOf<AskResponse?>(null) }
    TabColumn {
        LoadState(runner)
        group(1800) {
            if (overview != null) {
                Section("Dein Jahr ${overview.year}") {
                    StatsGrid(listOf(n6.f_2(formatCents(overview.ausgabenCents), "Ausgaben"),
                        n6.f_2(formatCents(overview.vorsteuerCents), "Vorsteuer"), n6.f_2("${overview.gebucht}", "Belege gebucht"),
                        n6.f_2("${overview.offen}", "Belege offen"), n6.f_2("${overview.bankOffen}", "Bankumsätze offen")), composer, 0)
                }
                Section("Offene Fragen") {
                    // The reload after an answer runs on AppScope.scope rather than the
                    // composition, so leaving the tab does not cancel it.
                    ComposeContentLambda(overview, { AppScope.scope.launch { runner.load() }; n6.m_2.a }, holder).d(ColumnScopeInstance, composer, 0)
                }
                // The review section is left out entirely when nothing needs review.
                group(1801) { if (overview.review.isNotEmpty()) Section("Zu prüfen") { renderItemList(ColumnScopeInstance, overview, model) } }
            }
        }
        // Outside the overview check, so the answer card shows even before the first load
        // finishes.
        Section(null) { renderResultCard(ColumnScopeInstance, model, answer) }
    }
}

/** The overview's reload (SuspendStateMachine 11 calls it after its wait); each one counts, so the wait starts again. */
private class Reload(private val runner: RequestRunner, private val polls: j2.f1_2) : Reloader {
    /**
     * The suspend block runs on the caller's continuation and returns its result or the suspension
     * marker; load finishes before polls is touched, so the restarted effect sees fresh data.
     */
    @Suppress("UNCHECKED_CAST")
    override fun reload(continuation: r6.c_2): Any? =
        suspend { runner.load(); polls.h(polls.g() + 1) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/** Opens the dialog "Frage an deine Daten" (SwitchedLambda 13) over the dashboard; its answer goes into answer. */
fun AppViewModel.askByVoice(answer: MutableState<AskResponse?>) {
    // Without a content state from the dashboard's provider there is nowhere to show the dialog,
    // so nothing happens.
    val overlay = content ?: return
    overlay.setContent(composables.ComposableBlock(-1600, app.classify.SwitchedLambda(13, overlay, answer), true))
}
