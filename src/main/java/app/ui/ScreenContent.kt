/*
 * Composable helpers that fill cards, overlays and button rows with German text. Each helper
 * receives the caller's ColumnScope or RowScope and emits into it through apply, so scope-only
 * modifiers such as weight resolve against the enclosing layout. Data arrives as API models such
 * as documents, entries, bank pages, answers and costs. User actions go to a view model or to API
 * functions rather than being handled here. Mutable UI state such as busy, expanded, the open
 * question and the answer belongs to the caller and is handed in as MutableState, so a write here
 * recomposes the caller; ScreenContent wraps textButtonLabel in an object whose method d casts its
 * first argument to the row scope.
 */
package app.ui

import ai.solvavia.app.R
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.api.AskResponse
import app.api.BankPage
import app.api.CostSum
import app.api.DocumentDetail
import app.api.Entry
import app.api.OpenTransactions
import app.api.Overview
import app.api.Question
import app.api.Settings
import app.api.answerQuestion
import app.api.reverseEntry
import app.ui.MoneyFormat.formatAmount
import app.ui.MoneyFormat.formatCents
import app.ui.MoneyFormat.formatDecimal
import app.ui.MoneyFormat.formatIsoDate

// Card content for the bank statement import.
@Composable
fun importHint(cardScope: ColumnScope, launcher: ActivityResultLauncher<String>, busy: MutableState<Boolean>) {
    cardScope.apply {
        Text(text = "Kontoauszug als CSV", style = TextStyles.titleStyle)
        Text(
            text = "Doppelte Umsätze werden erkannt, überlappende Zeiträume sind in Ordnung.",
            style = TextStyles.captionStyle,
        )
        // The single busy flag drives label, enabled state and loading indicator together, so
        // while it is true the button reads "Bitte warten" and cannot be pressed again.
        AppButton(
            text = if (busy.value) "Bitte warten" else "Importieren",
            style = ButtonStyle.Primary,
            enabled = !busy.value,
            loading = busy.value,
            onClick = { PickerLauncher(launcher as h.f_2, 0).i() },
        )
    }
}

@Composable
fun openItemsHint(cardScope: ColumnScope, openItems: OpenTransactions, viewModel: BankViewModel) {
    cardScope.apply {
        // An empty list shows only this hint, and the forEach below then renders nothing, so the
        // hint and transaction rows never appear together.
        if (openItems.transactions.isEmpty()) {
            HintText("Keine offenen Umsätze.")
        }
        // Every transaction, the last included, is followed by a divider; the resolution picked
        // inside a row is forwarded unchanged to viewModel.resolve.
        openItems.transactions.forEach { transaction ->
            OpenTransactionRow(transaction, onResolve = { resolution -> viewModel.resolve(resolution) })
            ListDivider()
        }
    }
}

// Content of the overlay that asks about a single unclear document.
@Composable
fun unclearHint(overlayScope: ColumnScope, question: Question, openQuestion: MutableState<Question?>) {
    overlayScope.apply {
        // answerQuestion is called first and only then is openQuestion set to null, dropping the
        // current question from the caller's state.
        QuestionCard(question, onAnswer = { answer ->
            answerQuestion(question, answer)
            openQuestion.value = null
        })
        Text(
            text = "Alle Rechnungen findest du unter „Nein, etwas anderes“ im Reiter Rechnungen.",
            style = TextStyles.captionStyle,
        )
    }
}

@Composable
fun listFailureHint(cardScope: ColumnScope, message: String, onRetry: () -> Unit) {
    // The message is shown exactly as given and the retry link invokes the caller's onRetry
    // without wrapping it.
    cardScope.apply {
        Text(text = message, style = TextStyles.bodyStyle)
        LinkButton("Noch einmal versuchen", onClick = onRetry)
    }
}

@Composable
fun textButtonLabel(rowScope: RowScope, text: String, style: ButtonStyle) {
    rowScope.apply {
        // Only ButtonStyle.Danger gets the danger colour; every other style, Primary included, is
        // drawn in the primary colour.
        Text(
            text = text,
            color = if (style == ButtonStyle.Danger) ColorPalette.danger else ColorPalette.primary,
            fontWeight = FontWeight.SemiBold,
        )
    }
}

// What the model read from a document, as label/value rows.
@Composable
fun extractionCard(cardScope: ColumnScope, document: DocumentDetail, expanded: MutableState<Boolean>) {
    cardScope.apply {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = "Erkannt", style = TextStyles.titleStyle)
            StatusChip("KI-Vorschlag", ColorPalette.info)
        }
        val extraction = document.fields
        // Null fields means nothing has been extracted yet, so only the hint shows, and none of
        // the rows nor the model line below are drawn.
        if (extraction == null) {
            HintText("Der Beleg wird gelesen.")
        } else {
            // The tax cell is the VAT text plus an optional rate suffix: with vat null and vatRate
            // 19 the value reads "keine ausgewiesen (19 %)", and with no rate the suffix is empty.
            val tax = if (extraction.vat == null) "keine ausgewiesen"
            else formatAmount(extraction.vat, extraction.currency)
            val rate = extraction.vatRate?.let { " ($it %)" } ?: ""
            // Mutable because the euro and Art rows are appended afterwards. The order is
            // supplier, number, date, net, tax and gross, then the optional euro row, then Art; a
            // missing supplier, number or date shows "fehlt".
            val rows = mutableListOf(
                "Lieferant" to (extraction.supplier ?: "fehlt"),
                "Rechnungsnummer" to (extraction.invoiceNumber ?: "fehlt"),
                "Datum" to (extraction.invoiceDate?.let { formatIsoDate(it) } ?: "fehlt"),
                "Netto" to formatAmount(extraction.net, extraction.currency),
                "Steuer" to tax + rate,
                "Brutto" to formatAmount(extraction.gross, extraction.currency),
            )
            val euroCents = extraction.eurCents
            val exchangeRate = extraction.rate
            // The euro row needs both the converted cents and the rate object, and the rate is
            // printed with four decimals; if either is missing the row is left out entirely.
            if (euroCents != null && exchangeRate != null) {
                rows.add("In Euro" to "${formatCents(euroCents)}, BMF-Kurs ${formatDecimal(exchangeRate.rate, 4)}")
            }
            // listOfNotNull drops missing parts, so one present value stands alone without a comma
            // and two null values leave the Art cell empty.
            rows.add("Art" to listOfNotNull(extraction.categoryName, extraction.categoryReason).joinToString(", "))
            rows.forEach { (label, value) -> DetailRow(label, value) }
            if (extraction.conflicts.isNotEmpty()) {
                Text(
                    text = "Widersprüche: " + extraction.conflicts.joinToString("; "),
                    style = TextStyles.captionStyle.copy(color = ColorPalette.warning),
                )
            }
            if (extraction.unreadable.isNotEmpty()) {
                Text(
                    text = "Nicht lesbar: " + extraction.unreadable.joinToString(", "),
                    style = TextStyles.captionStyle.copy(color = ColorPalette.warning),
                )
            }
            // The toggle appears only when there are extra fields. Pressing it flips the
            // caller-owned expanded state, which both switches the link text and shows or hides
            // the full field list.
            if (extraction.all.isNotEmpty()) {
                LinkButton(
                    if (expanded.value) "Weniger anzeigen" else "Alle erkannten Angaben",
                    onClick = { expanded.value = !expanded.value },
                )
                if (expanded.value) {
                    extraction.all.forEach { field -> DetailRow(field.label, field.value) }
                }
            }
            // A null costUsd leaves the cost part empty and a null model leaves only the prefix,
            // so with both missing the line reads just "Modell ".
            val cost = document.costUsd?.let { ", Kosten " + formatDecimal(it.toDouble(), 4) + " $" } ?: ""
            Text(text = "Modell " + (document.model ?: "") + cost, style = TextStyles.captionStyle)
        }
    }
}

@Composable
fun documentHeader(cardScope: ColumnScope, viewModel: AppViewModel, document: DocumentDetail) {
    cardScope.apply {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Column(modifier = Modifier.weight(1f)) {
                // The title prefers the extracted supplier and falls back to the file name, so
                // without fields the name shows twice, once as title and once as caption.
                Text(
                    text = document.fields?.supplier ?: document.name,
                    style = TextStyles.titleStyle,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
                Text(
                    text = document.name,
                    style = TextStyles.captionStyle,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // The note line exists only when statusNote is set; only status "fehler" colours
                // it as danger, and any other status uses the secondary text colour.
                document.statusNote?.let {
                    Text(
                        text = it,
                        style = TextStyles.bodyStyle.copy(
                            color = if (document.status == "fehler") ColorPalette.danger else ColorPalette.textSecondary,
                        ),
                    )
                }
            }
            StatusChip(document.statusLabel, statusColor(document.status))
        }
        // Opening the original is delegated entirely to the AppViewModel, passing the whole
        // document.
        LinkButton("Original ansehen", onClick = { viewModel.openOriginal(document) })
    }
}

@Composable
fun rereadAction(cardScope: ColumnScope, document: DocumentDetail, viewModel: DocumentsViewModel) {
    cardScope.apply {
        ActionButton("Noch einmal lesen", style = ButtonStyle.Primary, action = { viewModel.reread(document) })
    }
}

@Composable
fun bankPageCard(cardScope: ColumnScope, page: BankPage, viewModel: BankViewModel) {
    cardScope.apply {
        // Page actions chosen in the content are forwarded one by one to viewModel.loadPage.
        BankPageContent(page, onAction = { action -> viewModel.loadPage(action) })
    }
}

@Composable
fun entryCard(cardScope: ColumnScope, entry: Entry, onChanged: () -> Unit) {
    cardScope.apply {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = "Buchung ${entry.number}", style = TextStyles.titleStyle)
            StatusChip(entry.source, ColorPalette.success)
        }
        Text(text = formatIsoDate(entry.date) + ", " + entry.text, style = TextStyles.captionStyle)
        // Each booking line shows its account and name with weight 1f, so the label takes whatever
        // width remains after the two fixed 76 dp amount columns.
        entry.lines.forEach { line ->
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                Text(
                    text = "${line.account} ${line.name}",
                    modifier = Modifier.weight(1f),
                    style = TextStyles.captionStyle.copy(color = ColorPalette.textSecondary),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
                // Debit and credit columns; a zero amount leaves the cell empty.
                Text(
                    text = if (line.debitCents != 0) formatCents(line.debitCents) else "",
                    modifier = Modifier.width(76.dp),
                    textAlign = TextAlign.End,
                    style = TextStyles.captionStyle.copy(color = ColorPalette.textSecondary),
                    maxLines = 1,
                )
                Text(
                    text = if (line.creditCents != 0) formatCents(line.creditCents) else "",
                    modifier = Modifier.width(76.dp),
                    textAlign = TextAlign.End,
                    style = TextStyles.captionStyle.copy(color = ColorPalette.textSecondary),
                    maxLines = 1,
                )
            }
        }
        // canReverse and canRebook are checked independently, so either, both or neither button
        // may appear. Each one calls reverseEntry and then onChanged, so the caller refreshes only
        // after the reversal call has been made.
        if (entry.canReverse) {
            ActionButton(
                "Stornieren",
                style = ButtonStyle.Danger,
                confirmation = "Buchung ${entry.number} stornieren? Es entsteht eine Gegenbuchung, die ursprüngliche Buchung bleibt erhalten.",
                action = {
                    reverseEntry(entry, rebook = false)
                    onChanged()
                },
            )
        }
        if (entry.canRebook) {
            // Same flow as the plain reversal but with rebook = true; no Danger style is passed
            // here, unlike the plain reversal button.
            ActionButton(
                "Stornieren und neu buchen",
                confirmation = "Buchung ${entry.number} stornieren und den Beleg neu buchen? Offene Fragen kommen dann erneut.",
                action = {
                    reverseEntry(entry, rebook = true)
                    onChanged()
                },
            )
        }
    }
}

@Composable
fun renderResultCard(cardScope: ColumnScope, viewModel: AppViewModel, answer: MutableState<AskResponse?>) {
    cardScope.apply {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(text = "Frag deine Zahlen", style = TextStyles.titleStyle)
                Text(text = "Zum Beispiel: Was habe ich im Oktober bei Amazon ausgegeben?", style = TextStyles.captionStyle) // example query
            }
            AppButton(
                text = "Fragen",
                modifier = Modifier.width(112.dp),
                style = ButtonStyle.Primary,
                icon = R.drawable.ic_mic,
                onClick = { viewModel.askByVoice(answer) },
            )
        }
        // Without an answer only the header and the ask button are shown; the divider, message and
        // hits appear once the state holds a response.
        answer.value?.let { resp ->
            ListDivider()
            Text(text = resp.message, style = TextStyles.bodyStyle)
            resp.hits.forEach { hit ->
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Column(modifier = Modifier.weight(1f)) {
                        // The hit title prefers the party and falls back to the title; missing
                        // date or amount texts render as empty strings so the row layout stays
                        // intact.
                        Text(
                            text = hit.party ?: hit.title,
                            style = TextStyles.labelStyle,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                        Text(text = hit.dateText ?: "", style = TextStyles.captionStyle)
                    }
                    Text(text = hit.amountText ?: "", style = TextStyles.captionStyle)
                }
            }
            // The answer lists only part of the matches; name how many are left out.
            if (resp.total > resp.hits.size) {
                // With total 12 and 5 hits shown this reads "und 7 weitere"; when total does not
                // exceed the hit count, no line is added.
                Text(text = "und ${resp.total - resp.hits.size} weitere", style = TextStyles.captionStyle)
            }
        }
    }
}

@Composable
fun renderItemList(cardScope: ColumnScope, overview: Overview, viewModel: DocumentsViewModel) {
    cardScope.apply {
        // Each review item is clickable across the full width. Because padding comes after
        // clickable in the chain, the touch area includes the vertical padding.
        overview.review.forEach { result ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { viewModel.openReview(result) }
                    .padding(vertical = 4.dp),
            ) {
                Text(text = result.supplier, style = TextStyles.titleStyle.copy(color = ColorPalette.primary))
                // The description line is drawn only when present, so items without one occupy a
                // single line.
                result.description?.let { Text(text = it, style = TextStyles.captionStyle) }
            }
            ListDivider()
        }
    }
}

@Composable
fun renderExpenseRows(cardScope: ColumnScope, settings: Settings, costSum: CostSum) {
    cardScope.apply {
        // One row per model with its name taking the remaining width, followed by the call count
        // and the USD cost to four decimals.
        settings.modelCosts.forEach { cost ->
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(
                    text = cost.model,
                    modifier = Modifier.weight(1f),
                    style = TextStyles.captionStyle.copy(color = ColorPalette.textSecondary),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                Text(text = cost.calls.toString(), style = TextStyles.captionStyle)
                Text(
                    text = "${formatDecimal(cost.usd, 4)} $",
                    style = TextStyles.captionStyle.copy(color = ColorPalette.textSecondary),
                    maxLines = 1,
                )
            }
        }
        // The note appears only for a positive unpriced count, so zero shows nothing beneath the
        // cost rows.
        if (costSum.unpriced > 0) {
            Text(
                text = "Bei ${costSum.unpriced} Belegen hat OpenRouter keine Kosten gemeldet.".toString(),
                style = TextStyles.captionStyle,
            )
        }
    }
}

/** The label of a dialog's text button as the content ContentComposable passes (kind 4: textButtonLabel). */
class ScreenContent(kind: Int, private val text: String, private val style: ButtonStyle) : b7.f_2 {
    /**
     * The first argument must be a RowScope, and a different type fails with ClassCastException
     * before anything is drawn; the second argument is passed on to ui together with 1912.
     */
    override fun d(p1: Any?, p2: Any?, p3: Any?): Any? {
        ui(p2 as j2.q_2, 1912) { textButtonLabel(p1 as RowScope, text, style) }
        return n6.m_2.a
    }
}
