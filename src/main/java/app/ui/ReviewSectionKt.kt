package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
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
