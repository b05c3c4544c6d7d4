@file:JvmName("ReceiptComponents")

package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.group
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.Overlays
import androidx.compose.ui.platform.ViewDrawing
import androidx.compose.ui.platform.ViewKinds
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.api.ApiClient
import app.api.QueueState
import app.api.Question
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The app's shared composables. Java callers pass the composer and the change and defaults flags
// (a set bit of defaults means the parameter is left at its default); Kotlin callers use the
// real-named functions further down.

private fun Int.defaulted(index: Int) = this and (1 shl index) != 0

/** The caller's modifier as the Modifier the layout functions take. */
private fun mod(modifier: app.modifier.Modifier?, fallback: Modifier = Modifier): Modifier = modifier as Modifier? ?: fallback

/** Runs a body in its own group of the given composer (the running one). */
private inline fun ui(composer: j2.q_2, key: Int, body: () -> Unit) {
    val outer = j2.q_2.current
    j2.q_2.current = composer
    composer.startGroup(key, null)
    body()
    composer.endGroup()
    j2.q_2.current = outer
}

/** Calls a suspend function in its compiled form (a Function1 of the continuation). */
internal suspend fun runSuspend(block: (Any?) -> Any?): Any? = suspendCoroutineUninterceptedOrReturn { block(r6.c_2.of(it)) }

@JvmField
val ALLOWED_MIME_TYPES = arrayOf("application/pdf", "image/jpeg", "image/png", "text/xml", "application/xml")

/** The style of the settings and log-out menu items (TextSaverFunction kinds 3 and 4). */
val h3: f4.n0_2 get() = TextStyles.bodyStyle
val logoutColor: Long get() = ColorPalette.danger

@JvmField
val ItemLambdaThree: r2.c_2 = composables.ComposableBlock(-1701, { _: Any?, _: Any? -> Text("Einstellungen", style = h3) }, true)

@JvmField
val ItemLambdaFour: r2.c_2 = composables.ComposableBlock(-1702, { _: Any?, _: Any? -> Text("Abmelden", style = h3.copy(color = logoutColor)) }, true)

fun setFlag(state: j2.a1_2, value: Boolean) = state.setValue(value)

fun openAppSettings(context: Context) = context.startActivity(
    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
)

/** Answers a question (POST fragen/{id}), then runs onAnswered (a suspend function) and returns the server's message. */
suspend fun sendAnswer(question: Question?, onAnswered: ((Any?) -> Any?)?, answer: String?): Any? {
    val json = ApiClient.postJson("fragen/${question!!.id}", mapOf("antwort" to answer))
    if (onAnswered != null) runSuspend(onAnswered)
    return json.optString("message")
}

// ---- Kotlin composables (ScreenContent.kt and the bodies below) ----

@Composable
fun HintText(text: String) = Text(text, style = TextStyles.caption)

@Composable
fun ListDivider() = Spacer(Modifier.fillMaxWidth().height(1.dp).background(ColorPalette.ColorPale))

@Composable
fun LinkButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) = group(1703) {
    Text(text, modifier.clickable(enabled) { onClick() }.padding(vertical = 6.dp), color = if (enabled) ColorPalette.primary else ColorPalette.muted,
        style = TextStyles.label)
}

@Composable
fun StatusChip(text: String?, color: Color) = Text(text ?: "",
    Modifier.background(c3.s_2.b(0.12f, color), RoundedCornerShape(10f)).padding(horizontal = 8.dp, vertical = 2.dp),
    color = color, style = TextStyles.caption, maxLines = 1)

@Composable
fun DetailRow(label: String, value: String?, modifier: Modifier = Modifier) = group(1704) {
    Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(label, Modifier.width(120.dp), style = TextStyles.caption.copy(color = ColorPalette.muted))
        Text(value ?: "", Modifier.weight(1f), style = TextStyles.body)
    }
}

@Composable
fun AppButton(
    text: String, modifier: Modifier = Modifier.fillMaxWidth(), style: ButtonStyle = ButtonStyle.Secondary, enabled: Boolean = true,
    loading: Boolean = false, icon: Int? = null, tint: Long? = null, onClick: () -> Unit,
) = group(1705) {
    val filled = style != ButtonStyle.Secondary
    val container = when (style) { ButtonStyle.Primary -> ColorPalette.primary; ButtonStyle.Danger -> ColorPalette.danger; else -> ColorPalette.ColorPale }
    val content = if (filled) c3.s_2.c else ColorPalette.textPrimary
    ViewDrawing.emit(j2.q_2.current, ViewKinds.Button({ onClick() }, enabled && !loading, container, 12f, false), modifier) {
        LocalContent.provide(content, TextStyles.label) {
            if (icon != null) {
                Icon(painterResource(icon), null, Modifier.size(18.dp), tint ?: content)
                Spacer(Modifier.size(8.dp))
            }
            Text(text, color = content, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}

/** Label and field; lines > 1 makes a field of that many lines. */
@Composable
fun InputField(label: String, value: String?, modifier: Modifier = Modifier.fillMaxWidth(), keyboardType: Int = 0, password: Boolean = false,
    lines: Int = 1, onValueChange: (Any?) -> Any?) = group(1706) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(label, style = TextStyles.caption.copy(color = ColorPalette.muted))
        ViewDrawing.emit(j2.q_2.current,
            ViewKinds.Field(value, onValueChange, true, TextStyles.bodyStyle, ColorPalette.textPrimary, keyboardType, password, lines <= 1,
                if (lines <= 1) 1 else Int.MAX_VALUE, lines),
            Modifier.fillMaxWidth().background(ColorPalette.surface, RoundedCornerShape(10f)).border(1f, ColorPalette.ColorPale, RoundedCornerShape(10f))
                .padding(10.dp), null)
    }
}

/** A dropdown choice: the label, the chosen option's text (tap opens the options). */
@Composable
fun ChoiceField(label: String, value: Any?, options: List<*>, optionLabel: (Any?) -> Any?, modifier: Modifier = Modifier.fillMaxWidth(),
    onSelect: (Any?) -> Any?) = group(1707) {
    val open = remember { mutableStateOf(false) }
    val composer = j2.q_2.current
    Column(modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(label, style = TextStyles.caption.copy(color = ColorPalette.muted))
        Box(Modifier.fillMaxWidth()) {
            Text(if (value == null) "Bitte wählen" else optionLabel(value).toString(),
                Modifier.fillMaxWidth().border(1f, ColorPalette.ColorPale, RoundedCornerShape(10f)).clickable { open.value = true }.padding(10.dp),
                style = TextStyles.body, maxLines = 1, overflow = TextOverflow.Ellipsis)
            f2.o_2.a(open.value, { open.value = false }, null, 0L, null, null, null, 16L, 0f, 0f, { _: Any?, _: Any?, _: Any? ->
                options.forEachIndexed { i, option ->
                    androidx.compose.runtime.key(i) {
                        f2.o_2.b({ _: Any?, _: Any? -> Text(optionLabel(option).toString()) }, { open.value = false; onSelect(option) }, null, true,
                            null, null, composer, 0)
                    }
                }
            }, composer, 0)
        }
    }
}

/** A white card with a title above its content. */
@Composable
fun Section(title: String, content: () -> Unit) = group(1708) {
    Column(Modifier.fillMaxWidth().background(ColorPalette.surface, RoundedCornerShape(Dimens.cornerRadius))
        .border(1f, ColorPalette.ColorPale, RoundedCornerShape(Dimens.cornerRadius)).padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Text(title, style = TextStyles.titleStyle)
        content()
    }
}

/** A dialog card over the content: title, close, optional text, then the content. */
@Composable
fun DialogCard(title: String, onDismiss: () -> Unit, text: String? = null, content: () -> Unit) = group(1709) {
    val composer = j2.q_2.current
    ViewDrawing.emit(composer, Overlays.Overlay(false, { onDismiss() }, ColorPalette.surface), null) {
        Column(androidx.compose.foundation.a_2.g(Modifier.fillMaxWidth(), androidx.compose.foundation.a_2.f(composer)) as Modifier,
            verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(title, Modifier.weight(1f), style = TextStyles.titleStyle)
                LinkButton("Schließen", onDismiss)
            }
            if (text != null) HintText(text)
            content()
        }
    }
}

@Composable
fun ConfirmDialog(text: String, confirmLabel: String, onConfirm: () -> Unit, onDismiss: () -> Unit) = group(1710) {
    val composer = j2.q_2.current
    f2.e1_2.a({ onDismiss() }, { _: Any?, _: Any? -> LinkButton(confirmLabel, onConfirm) }, null,
        { _: Any?, _: Any? -> LinkButton("Abbrechen", onDismiss) }, null, { _: Any?, _: Any? -> Text(text, style = TextStyles.body) },
        16L, 16L, 16L, 16L, 0f, null, composer, 0)
}

// ---- the Java-facing members ----

fun plainText(text: String?, composer: j2.q_2, changed: Int) = ui(composer, 1711) {
    Text(text ?: "", style = TextStyles.body.copy(color = ColorPalette.muted))
}

fun InvoiceCaption(text: String?, composer: j2.q_2, changed: Int) = ui(composer, 1712) { HintText(text ?: "") }

fun LoadingLabel(composer: j2.q_2, changed: Int) = ui(composer, 1713) { HintText("Lädt …") }

/** The line between list rows. */
fun LoadingIndicator(composer: j2.q_2, changed: Int) = ui(composer, 1714) { ListDivider() }

fun divider(composer: j2.q_2, changed: Int) = LoadingIndicator(composer, changed)

fun errorMessage(message: String?, onRetry: () -> Any?, composer: j2.q_2, changed: Int) = ui(composer, 1715) {
    Text(message ?: "", style = TextStyles.body.copy(color = ColorPalette.danger))
    LinkButton("Noch einmal versuchen", { onRetry() })
}

fun ReviewCaption(label: String?, color: Long, composer: j2.q_2, changed: Int) = ui(composer, 1716) { StatusChip(label, color) }

fun itemList(items: List<*>, composer: j2.q_2, changed: Int) = ui(composer, 1717) {
    items.forEach { Text("• $it", style = TextStyles.caption) }
}

fun KeyValueRow(key: String, value: String?, modifier: app.modifier.Modifier?, composer: j2.q_2, changed: Int) =
    ui(composer, 1718) { DetailRow(key, value, mod(modifier)) }

fun keyValueRow(key: String, value: String?, composer: j2.q_2, changed: Int) = KeyValueRow(key, value, null, composer, changed)

/** A label with an amount in cents at the end; bold (default false) for sums. */
fun WeightedLabel(label: String, cents: Int, bold: Boolean, composer: j2.q_2, changed: Int, defaults: Int) = ui(composer, 1719) {
    val style = if (!defaults.defaulted(2) && bold) TextStyles.labelStyle else TextStyles.bodyStyle
    Row(Modifier.fillMaxWidth().padding(vertical = 2.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(label, Modifier.weight(1f), style = style, maxLines = 2, overflow = TextOverflow.Ellipsis)
        Text(MoneyFormat.formatCents(cents), textAlign = TextAlign.End, style = style, maxLines = 1)
    }
}

fun showIconButton(iconRes: Int, description: String?, onClick: () -> Any?, composer: j2.q_2, changed: Int) = ui(composer, 1720) {
    Box(Modifier.size(44.dp).clickable { onClick() }, contentAlignment = Alignment.Center) {
        Icon(painterResource(iconRes), description, Modifier.size(22.dp), ColorPalette.colourTeal)
    }
}

fun iconLabelButton(iconRes: Int, description: String?, onClick: () -> Any?, composer: j2.q_2, changed: Int) =
    showIconButton(iconRes, description, onClick, composer, changed)

/** A text button (LabeledField replays it); modifier and enabled (true) may be defaulted. */
fun labeledField(label: String, modifier: app.modifier.Modifier?, enabled: Boolean, onClick: () -> Any?, composer: j2.q_2, changed: Int,
    defaults: Int) = ui(composer, 1721) {
    LinkButton(label, { onClick() }, if (defaults.defaulted(1)) Modifier else mod(modifier), defaults.defaulted(2) || enabled)
}

/** The app's name above the login; compact makes it smaller. */
fun LogoHeader(compact: Boolean, modifier: app.modifier.Modifier?, composer: j2.q_2, changed: Int) = ui(composer, 1722) {
    Text("Solvavia", mod(modifier), color = ColorPalette.primary, fontSize = m3.c_2.G(if (compact) 20 else 30), fontWeight = j4.l_2.Bold,
        textAlign = TextAlign.Center)
}

fun stateIndicator(compact: Boolean, modifier: app.modifier.Modifier?, composer: j2.q_2, changed: Int) = LogoHeader(compact, modifier, composer, changed)

/** "Zurück", "Seite 2 von 5", "Weiter"; nothing for a single page. onPage gets the new page. */
fun showPageNavigation(page: Int, pageCount: Int, onPage: (Any?) -> Any?, composer: j2.q_2, changed: Int) = ui(composer, 1723) {
    if (pageCount > 1) Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
        LinkButton("Zurück", { onPage(page - 1) }, enabled = page > 1)
        Text("Seite $page von $pageCount", Modifier.weight(1f), textAlign = TextAlign.Center, style = TextStyles.caption)
        LinkButton("Weiter", { onPage(page + 1) }, enabled = page < pageCount)
    }
}

/** A button; style (Secondary), enabled (true), loading (false), icon and tint may be defaulted. Loading also disables it. */
fun styledButton(text: String, modifier: app.modifier.Modifier?, style: ButtonStyle?, enabled: Boolean, loading: Boolean, iconRes: Int?,
    tint: app.shape.Shape?, onClick: () -> Any?, composer: j2.q_2, changed: Int, defaults: Int) = ui(composer, 1724) {
    AppButton(text, if (defaults.defaulted(1)) Modifier.fillMaxWidth() else mod(modifier, Modifier.fillMaxWidth()),
        if (defaults.defaulted(2)) ButtonStyle.Secondary else style ?: ButtonStyle.Secondary, defaults.defaulted(3) || enabled,
        !defaults.defaulted(4) && loading, if (defaults.defaulted(5)) null else iconRes, if (defaults.defaulted(6)) null else (tint as c3.s_2?)?.a,
    ) { onClick() }
}

/** A labelled text field; modifier, keyboard type, visual transformation (password) and lines may be defaulted. */
fun InputField(label: String, value: String?, modifier: app.modifier.Modifier?, keyboardType: Int, visualTransformation: k4.d0_2?, lines: Int,
    onValueChange: (Any?) -> Any?, composer: j2.q_2, changed: Int, defaults: Int) = ui(composer, 1725) {
    InputField(label, value, if (defaults.defaulted(2)) Modifier.fillMaxWidth() else mod(modifier, Modifier.fillMaxWidth()),
        if (defaults.defaulted(3)) 0 else keyboardType, !defaults.defaulted(4) && visualTransformation is k4.p_2,
        if (defaults.defaulted(5)) 1 else lines, onValueChange)
}

fun textField(label: String, value: String?, modifier: app.modifier.Modifier?, keyboardType: Int, visualTransformation: k4.d0_2?, lines: Int,
    onValueChange: (Any?) -> Any?, composer: j2.q_2, changed: Int, defaults: Int) =
    InputField(label, value, modifier, keyboardType, visualTransformation, lines, onValueChange, composer, changed, defaults)

fun LabeledTextField(label: String, value: String?, modifier: app.modifier.Modifier?, keyboardType: Int, visualTransformation: k4.d0_2?,
    lines: Int, onValueChange: (Any?) -> Any?, composer: j2.q_2, changed: Int, defaults: Int) =
    InputField(label, value, modifier, keyboardType, visualTransformation, lines, onValueChange, composer, changed, defaults)

/** A dropdown choice; modifier may be defaulted. */
fun showSelection(label: String, value: Any?, options: List<*>, optionLabel: (Any?) -> Any?, modifier: app.modifier.Modifier?,
    onSelect: (Any?) -> Any?, composer: j2.q_2, changed: Int, defaults: Int) = ui(composer, 1726) {
    ChoiceField(label, value, options, optionLabel, if (defaults.defaulted(4)) Modifier.fillMaxWidth() else mod(modifier, Modifier.fillMaxWidth()),
        onSelect)
}

/** A card with a title; content is a composable lambda on a ColumnScope. */
fun ReviewSection(title: String, content: r2.c_2, composer: j2.q_2, changed: Int, defaults: Int) = ui(composer, 1727) {
    Section(title) { content.c(ColumnScopeInstance, composer, 6) }
}

/** A dialog with a title and close; text may be defaulted; content is a composable lambda on a ColumnScope. */
fun showDialog(title: String, onDismiss: () -> Any?, text: String?, content: r2.c_2, composer: j2.q_2, changed: Int, defaults: Int) =
    ui(composer, 1728) {
        DialogCard(title, { onDismiss() }, if (defaults.defaulted(2)) null else text) { content.c(ColumnScopeInstance, composer, 6) }
    }

/** The upload strip: what the queue is doing, or its last message or error; nothing when there is nothing to say. */
fun showReceiptStatus(state: QueueState, modifier: app.modifier.Modifier?, composer: j2.q_2, changed: Int) = ui(composer, 1729) {
    val n = state.pending
    val text = when {
        state.error != null -> state.error
        n == 0 -> state.message
        state.sending -> if (n == 1) "Ein Beleg wird gesendet …" else "$n Belege werden gesendet …"
        state.waitingForNetwork -> if (n == 1) "Ein Beleg wartet auf eine Verbindung." else "$n Belege warten auf eine Verbindung."
        else -> if (n == 1) "Ein Beleg wartet auf den Versand." else "$n Belege warten auf den Versand."
    }
    if (text != null) {
        Text(text, mod(modifier).fillMaxWidth().background(ColorPalette.ColorLight).padding(horizontal = 16.dp, vertical = 8.dp),
            color = if (state.error != null) ColorPalette.danger else ColorPalette.textSecondary, style = TextStyles.caption)
    }
}

// ---- the formatters under the names Kotlin callers use (MoneyFormat) ----

fun formatAmount(amount: Double?, currency: String?): String = MoneyFormat.formatAmount(amount, currency)

fun formatDate(iso: String): String = MoneyFormat.formatIsoDate(iso)

fun formatCents(cents: Int): String = MoneyFormat.formatCents(cents)

fun formatDecimal(value: Double, digits: Int): String = MoneyFormat.formatDecimal(value, digits)

fun statusColor(status: String?): Color = MoneyFormat.statusColor(status ?: "")
