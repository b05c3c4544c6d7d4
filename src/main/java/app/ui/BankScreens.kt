package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.group
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.api.BankPage
import app.api.BankTransaction
import app.api.Euer
import app.api.Option
import app.auth.AppScope
import app.core.ChangeCounter
import app.ui.MoneyFormat.formatCents
import app.ui.MoneyFormat.formatIsoDate
import java.time.LocalDate
import kotlinx.coroutines.launch

/** A tab's scrolling column of cards. */
@Composable
internal fun TabColumn(content: () -> Unit) {
    val composer = currentComposer
    Column((androidx.compose.foundation.a_2.g(Modifier.fillMaxSize(), androidx.compose.foundation.a_2.f(composer)) as Modifier).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)) { content() }
}

/** A request's error with a retry, or the loading label while it has neither result nor error. */
@Composable
internal fun LoadState(runner: RequestRunner) = group(1769) {
    val composer = currentComposer
    val message = runner.message
    if (message != null) errorMessage(message, { AppScope.scope.launch { runner.load() } }, composer, 0)
    else if (runner.resultFlow.value == null) LoadingLabel(composer, 0)
}

/** Date, party and purpose, and the amount (with a minus when it went out) of a bank transaction. */
@Composable
private fun TransactionHead(tx: BankTransaction) = Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
    Column(Modifier.weight(1f)) {
        Text(tx.counterparty ?: tx.purpose ?: "Umsatz", style = TextStyles.labelStyle, maxLines = 1, overflow = TextOverflow.Ellipsis)
        Text(listOfNotNull(formatIsoDate(tx.date), tx.purpose.takeIf { tx.counterparty != null }).joinToString(", "), style = TextStyles.captionStyle,
            maxLines = 2, overflow = TextOverflow.Ellipsis)
    }
    Text(formatCents(if (tx.outgoing) -tx.amountCents else tx.amountCents), maxLines = 1,
        style = TextStyles.labelStyle.copy(color = if (tx.outgoing) ColorPalette.danger else ColorPalette.success))
}

/** An open transaction with its note, a warning when a receipt of that amount is paid already, and its options (onResolve books one). */
@Composable
fun OpenTransactionRow(tx: BankTransaction, onResolve: suspend (Pair<BankTransaction, Option>) -> Any?) = key(tx.id) {
    TransactionHead(tx)
    group(1771) { tx.note?.let { Text(it, style = TextStyles.captionStyle.copy(color = ColorPalette.info)) } }
    group(1772) { tx.alreadyPaid?.let { Text(it, style = TextStyles.captionStyle.copy(color = ColorPalette.warning)) } }
    tx.options.forEachIndexed { i, option ->
        key(i) { ActionButton(option.label, style = if (option.primary) ButtonStyle.Primary else ButtonStyle.Secondary) { onResolve(tx to option) } }
    }
}

/** A done transaction with what it was booked as; a tap runs onOpen when it belongs to a receipt. */
@Composable
fun DoneTransactionRow(tx: BankTransaction, onOpen: () -> Unit) = key(tx.id) {
    Column(Modifier.fillMaxWidth().clickable(tx.documentId != null) { onOpen() }, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        TransactionHead(tx)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            StatusChip(tx.statusLabel, ColorPalette.success)
            Text(tx.note ?: "", Modifier.weight(1f), style = TextStyles.captionStyle, maxLines = 2, overflow = TextOverflow.Ellipsis)
        }
    }
}

/** The done transactions of a bank page and its page navigation; onAction gets the page to show or the transaction to open. */
@Composable
fun BankPageContent(page: BankPage, onAction: (Any?) -> Unit) = group(1773) {
    group(1774) { if (page.done.isEmpty()) HintText("Noch keine erledigten Umsätze.") }
    page.done.forEach { tx ->
        DoneTransactionRow(tx) { onAction(tx) }
        ListDivider()
    }
    showPageNavigation(page.page, page.lastPage, { onAction(it) }, currentComposer, 0)
}

/** The EÜR tab: the year with its stepper and open bank items, the income and expense accounts of that year with their sums, the result. */
@Composable
fun EuerScreen() {
    val composer = currentComposer
    val year = remember { mutableIntStateOf(LocalDate.now().year) }
    val runner = remember(year.g(), ChangeCounter.count.intValue) { RequestRunner { fetchOverviewCall(2, year) } }
    LaunchedEffect(runner) { runner.load() }
    val euer = runner.resultFlow.value as Euer?
    TabColumn {
        Section(null) { FinanceCardBody(euer, year, 0).d(ColumnScopeInstance, composer, 0) }
        LoadState(runner)
        group(1775) {
            if (euer != null) {
                Section("Einnahmen") { FinanceCardBody(euer, year, 1).d(ColumnScopeInstance, composer, 0) }
                Section("Ausgaben") { FinanceCardBody(euer, year, 2).d(ColumnScopeInstance, composer, 0) }
                Section("Ergebnis") { WeightedLabel(if (euer.result < 0) "Verlust" else "Überschuss", euer.result, true, composer, 0, 0) }
            }
        }
    }
}
