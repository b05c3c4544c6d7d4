@file:JvmName("InvoiceScreens")

package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.group
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.api.DraftInvoice
import app.api.InvoiceDetails
import app.core.ChangeCounter

// The Rechnungen tab.

/** The invoices (GET rechnungen, anew on pull to refresh): the header of InvoiceScreenContent 1 with "Diktat", then a card each. */
fun AttachmentList(composer: j2.q_2, changed: Int) = ui(composer, 1781) {
    val runner = rememberLoader(arrayOf(ChangeCounter.count.intValue), DataFetch(1, null, 0), composer)
    val invoices = runner.resultFlow.value as List<*>?
    Column((androidx.compose.foundation.a_2.g(Modifier.fillMaxSize(), androidx.compose.foundation.a_2.f(composer)) as Modifier).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)) {
        InvoiceScreenContent(runner, invoices, composer.consume(DashboardScreen.stateProvider), rememberCoroutineScope(), 1)
            .d(ColumnScopeInstance, composer, 0)
        invoices?.forEach { key((it as InvoiceDetails).id) { InvoiceEntry(it) } }
    }
}

/** One invoice; a draft comes with its banner. After issuing it loads itself anew (InvoiceApiCoroutine 0). */
@Composable
private fun InvoiceEntry(invoice: InvoiceDetails) = group(1782) {
    val current = remember(invoice) { j2.x_2.r(invoice) }
    val reload = remember(current) { Click(invoice, current, null, 0) }
    val shown = current.value as InvoiceDetails
    if (shown.canIssue) DraftInvoiceBanner(shown, reload, j2.q_2.current, 0)
    else group(1783) { InvoiceCardBox(false, shown, reload) }
}

@Composable
private fun InvoiceCardBox(canIssue: Boolean, invoice: InvoiceDetails, onIssued: b7.c_2) {
    val details = remember { j2.x_2.r(false) }
    Section(null) {
        group(1785) { if (canIssue) HintText("Entwurf: Prüf die Positionen, dann stell die Rechnung.") }
        InvoiceCard(canIssue, invoice, onIssued, details).d(ColumnScopeInstance, j2.q_2.current, 0)
    }
}

/** A draft (as dictated) with a hint to check it, "Passt, Rechnung stellen" or what is missing; onIssued (a suspend function in
 * compiled form) runs after issuing. */
fun DraftInvoiceBanner(draft: DraftInvoice, onIssued: (Any?) -> Any?, composer: j2.q_2, changed: Int) = ui(composer, 1784) {
    InvoiceCardBox(true, draft as InvoiceDetails, onIssued as? b7.c_2 ?: b7.c_2 { onIssued(it) })
}
