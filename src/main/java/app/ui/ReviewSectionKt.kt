package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The list composables under the holder name ComposeContentLambda uses (the ReceiptComponents ones). */
object ReviewSectionKt {
    @JvmStatic
    fun ReviewSection(title: String, content: r2.c_2, composer: j2.q_2, changed: Int, defaults: Int) =
        app.ui.ReviewSection(title, content, composer, changed, defaults)

    @JvmStatic
    fun LoadingIndicator(composer: j2.q_2, changed: Int) = app.ui.LoadingIndicator(composer, changed)

    @JvmStatic
    fun LoadingLabel(composer: j2.q_2, changed: Int) = app.ui.LoadingLabel(composer, changed)

    @JvmStatic
    fun plainText(text: String?, composer: j2.q_2, changed: Int) = app.ui.plainText(text, composer, changed)

    @JvmStatic
    fun errorMessage(message: String?, onRetry: () -> Any?, composer: j2.q_2, changed: Int) = app.ui.errorMessage(message, onRetry, composer, changed)

    @JvmStatic
    fun showPageNavigation(page: Int, pageCount: Int, onPage: (Any?) -> Any?, composer: j2.q_2, changed: Int) =
        app.ui.showPageNavigation(page, pageCount, onPage, composer, changed)

    @JvmStatic
    fun showQuestion(question: app.api.Question, onAnswered: (Any?) -> Any?, composer: j2.q_2, changed: Int) =
        app.ui.showQuestion(question, onAnswered, composer, changed)

    /** A receipt row: supplier (or file name), date and amount, status chip; a tap opens it (AddToListAction). */
    @JvmStatic
    fun receiptItem(row: app.api.DocumentRow, holder: StateHolder, composer: j2.q_2, changed: Int) = ui(composer, 1910) {
        Row(Modifier.fillMaxWidth().clickable { AddToListAction(holder, row, 0).i() }.padding(vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Column(Modifier.weight(1f)) {
                Text(row.supplier ?: row.name, style = TextStyles.labelStyle, maxLines = 2)
                Text(MoneyFormat.formatIsoDate(row.createdAt) + (row.gross?.let { ", " + MoneyFormat.formatAmount(it, row.currency) } ?: ""),
                    style = TextStyles.captionStyle, maxLines = 1)
            }
            StatusChip(row.statusLabel, statusColor(row.status))
        }
    }

    /** Figures (value, label) two to a row. */
    @JvmStatic
    fun StatsGrid(stats: List<n6.f_2>, composer: j2.q_2, changed: Int) {
        composer.startGroup(1741, null)
        stats.chunked(2).forEach { pair ->
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                pair.forEach { stat ->
                    Column(Modifier.weight(1f)) {
                        Text(stat.Q.toString(), style = TextStyles.titleStyle)
                        Text(stat.R.toString(), style = TextStyles.captionStyle)
                    }
                }
            }
        }
        composer.endGroup()
    }
}
