/*
 * Composables for the receipt list and for one receipt. Each screen keeps a remembered
 * RequestRunner, and a LaunchedEffect keyed on its inputs and on ChangeCounter.count starts its
 * load, so bumping that counter reloads whatever is shown. PollWhileInProgress then keeps
 * reloading while the result it watches changes. The receipt screen reads runner.resultFlow as a
 * DocumentDetail and hands it, with one shared reload callback, to the header, the SwitchedContent
 * parts, CorrectionCard and the reread action. Everything is stacked in ScreenColumn.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.group
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.api.DocumentDetail
import app.api.Question
import app.auth.AppScope
import app.core.ChangeCounter
import app.coroutines.SuspendStateMachine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The Belege tab and the receipt; ReceiptComponents calls them for SwitchedLambda, ActionLambda2, ContentRowLambda and
// SwitchedContent.

/** The Belege tab: a page of receipts (GET belege?seite=, anew on pull to refresh) in ScreenContent2's list card; polls while one is read. */
@Composable
fun ReceiptList(holder: StateHolder) {
    val composer = currentComposer
    // Starts at page 1. A write to this state changes the effect key below, which loads the new
    // page.
    val page = remember { mutableIntStateOf(1) }
    // Remembered without keys, so one runner serves every page. It gets the page state object
    // itself, not its current value.
    val runner = remember { RequestRunner { fetchOverviewCall(1, page) } }
    // The key pairs the page with the change counter. Turning from page 1 to 2, or any counter
    // bump, restarts the effect and loads again.
    LaunchedEffect(page.intValue to ChangeCounter.count.intValue) { runner.load() }
    PollWhileInProgress(runner, 10)
    val scope = rememberCoroutineScope()
    ScreenColumn {
        Section(null) { ScreenContent2(runner, runner.resultFlow.value, scope, holder, page, 0).d(ColumnScopeInstance, composer, 0) }
    }
}

/** A receipt (GET belege/{id}): what was read, its questions, the correction, its bookings and trail, the original; polls while it is read. */
@Composable
fun ReceiptScreen(id: Int, holder: StateHolder) {
    val composer = currentComposer
    // A new id gives a new runner. Because the runner is part of the effect key below, opening
    // another receipt loads it.
    val runner = remember(id) { RequestRunner { fetchReceiptCall(id) } }
    LaunchedEffect(runner to ChangeCounter.count.intValue) { runner.load() }
    PollWhileInProgress(runner, 9)
    // Kept across recompositions. The holder is set again on every pass, so the model always holds
    // the latest one.
    val model = remember { AppViewModel() }
    model.holder = holder
    // Remembered per runner, so the same callback object goes to every child until the id changes.
    val reload = remember(runner) { b7.a_2 { AppScope.scope.launch { runner.load() }; n6.m_2.a } }
    val doc = runner.resultFlow.value as DocumentDetail?
    ScreenColumn {
        group(1902) {
            val message = runner.message
            // A message wins over data: an error shows even when an older receipt is loaded. The
            // loading label shows only when there is neither a message nor a receipt.
            if (message != null) errorMessage(message, reload, composer, 0) else if (doc == null) LoadingLabel(composer, 0)
        }
        group(1903) {
            if (doc != null) {
                Section(null) { documentHeader(ColumnScopeInstance, model, doc) }
                SwitchedContent(doc, reload, 0, 0).e(composer, 0)
                CorrectionCard(doc, reload)
                // The reread action is hidden while the receipt is still in progress.
                group(1904) { if (!doc.inProgress) Section(null) { rereadAction(ColumnScopeInstance, doc, model) } }
                SwitchedContent(doc, reload, 0, 1).e(composer, 0)
            }
        }
    }
    group(1905) {
        // The dialog shows only when showing is exactly true; false and null hide it. Closing the
        // dialog writes false.
        if (model.showing.value == true) DialogCard("Original", { model.showing.value = false }) {
            ComposeContentLambda(model.note, model.error, model.pages, 1).d(ColumnScopeInstance, composer, 0)
        }
    }
}

/** What was read from a receipt and its open questions; onChanged reloads it once a question is answered. */
@Composable
fun ReceiptSummary(doc: DocumentDetail, onChanged: () -> Any?) {
    val expanded = remember { mutableStateOf(false) }
    Section(null) { extractionCard(ColumnScopeInstance, doc, expanded) }
    doc.questions.forEach { question ->
        key(question.id) {
            // Starts as the question. When something sets it to null, the effect below calls
            // onChanged once and the section disappears. The key on question.id keeps this state
            // with its question if the list order changes.
            val open = remember { mutableStateOf<Question?>(question) }
            LaunchedEffect(open.value) { if (open.value == null) onChanged() }
            if (open.value != null) Section("Frage") { unclearHint(ColumnScopeInstance, question, open) }
        }
    }
}

/** A receipt's bookings (with "Stornieren" and "Stornieren und neu buchen") and its trail; onChanged reloads it after a change. */
@Composable
fun ReceiptDetails(doc: DocumentDetail, onChanged: () -> Any?) {
    // Each booking card is keyed by its entry id, so card state follows the entry rather than its
    // position.
    doc.entries.forEach { entry -> key(entry.id) { Section(null) { entryCard(ColumnScopeInstance, entry) { onChanged() } } } }
    group(1908) {
        // The card appears only when the trail has entries. Each line reads as "at", two spaces,
        // then "actor: action".
        if (doc.trail.isNotEmpty()) Section("Prüfspur") { doc.trail.forEach { HintText("${it.at}  ${it.actor}: ${it.action}") } }
    }
}

/** The correction card (InvoiceFormContent) of a read receipt, its fields filled with what was read. */
@Composable
private fun CorrectionCard(doc: DocumentDetail, onSubmit: b7.a_2) = group(1909) {
    // Without read fields no correction card is drawn.
    val f = doc.fields
    if (f != null) {
        // A null amount becomes an empty field. Any other amount is formatted with two decimals by
        // MoneyFormat.
        fun amount(value: Double?) = value?.let { MoneyFormat.formatDecimal(it, 2) } ?: ""
        // Rebuilt only when a new doc object arrives. Edits survive recomposition but are replaced
        // by what was read after a reload.
        val s = remember(doc) {
            // The order fixes s[0] to s[8]: supplier, number, date, net, VAT, gross, rate,
            // currency, category. The rate falls back to the first of doc.vatRates, then to 19.
            // The currency falls back to EUR. The category is the one whose key matches, else the
            // first, and is null when there are no categories.
            listOf(f.supplier ?: "", f.invoiceNumber ?: "", f.invoiceDate ?: "", amount(f.net), amount(f.vat), amount(f.gross),
                f.vatRate ?: doc.vatRates.firstOrNull() ?: 19, f.currency ?: "EUR",
                doc.categories.firstOrNull { it.key == f.category } ?: doc.categories.firstOrNull()).map { j2.x_2.r(it) as j2.a1_2 }
        }
        Section("Korrigieren") {
            InvoiceFormContent(doc, onSubmit, s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8]).d(ColumnScopeInstance, currentComposer, 0)
        }
    }
}

/** While the shown data is in progress, SuspendStateMachine case 9 (a receipt) or 10 (a page) waits and reloads; again after each reload. */
@Composable
private fun PollWhileInProgress(runner: RequestRunner, case: Int) {
    // Reading the value during composition means a new result recomposes, and the new effect key
    // cancels the running loop.
    val data = runner.resultFlow.value
    LaunchedEffect(data) {
        var shown = data
        // Each pass runs the state machine to its end. If resultFlow then holds a different
        // object, that object becomes the shown one and the machine runs again. If it holds the
        // same object, polling stops.
        do {
            @Suppress("UNCHECKED_CAST")
            launch(block = SuspendStateMachine(shown, runner, null, case) as suspend CoroutineScope.() -> Unit).join()
            // This compares identity, not equality: an equal but newly loaded result still counts
            // as polled.
            val polled = shown !== runner.resultFlow.value
            shown = runner.resultFlow.value
        } while (polled)
    }
}

/** A screen's scrolling column of cards. */
@Composable
private fun ScreenColumn(content: () -> Unit) {
    val composer = currentComposer
    // The column fills the screen, sits 16 dp in from its edges and leaves 12 dp between cards.
    Column((androidx.compose.foundation.a_2.g(Modifier.fillMaxSize(), androidx.compose.foundation.a_2.f(composer)) as Modifier).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)) { content() }
}
