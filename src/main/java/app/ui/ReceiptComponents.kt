/*
 * Holds the app's shared Compose pieces: Kotlin composables (cards, buttons, fields, dialogs,
 * question cards) and thin wrappers for Java callers. The wrappers take an explicit composer, a
 * changed flag and a defaults bitmask. Each wrapper runs its body through ui, which makes the
 * passed composer current inside a keyed group, and maps set bits of defaults to the composable's
 * own defaults. Request work goes through RequestRunner: rememberLoader keeps one per key set and
 * loads it once, and ActionButton drives one from a tap. The capture helpers merge collected page
 * files into one PDF and hand it to UploadQueue.
 */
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.group
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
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
import app.api.DocumentDetail
import app.api.Entry
import app.api.BankTransaction
import app.api.QueueState
import app.api.UploadQueue
import app.api.Question
import app.api.PdfExportCoroutine
import app.auth.AppScope
import app.auth.AuthLambda
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// The app's shared composables. Java callers pass the composer and the change and defaults flags
// (a set bit of defaults means the parameter is left at its default); Kotlin callers use the
// real-named functions further down.

private fun Int.defaulted(index: Int) = this and (1 shl index) != 0

/** The caller's modifier as the Modifier the layout functions take. */
private fun mod(modifier: app.modifier.Modifier?, fallback: Modifier = Modifier): Modifier = modifier as Modifier? ?: fallback

/** Runs a body in its own group of the given composer (the running one). */
internal inline fun ui(composer: j2.q_2, key: Int, body: () -> Unit) {
    // The outer composer is saved so that nested ui calls restore it in last-in, first-out order;
    // each startGroup must meet its endGroup for the composer's group stack to stay balanced.
    val outer = j2.q_2.current
    j2.q_2.current = composer
    composer.startGroup(key, null)
    body()
    composer.endGroup()
    // Restored only after the group has ended, so code after the call runs against the caller's
    // composer again.
    j2.q_2.current = outer
}

/** Calls a suspend function in its compiled form (a Function1 of the continuation). */
internal suspend fun runSuspend(block: (Any?) -> Any?): Any? = suspendCoroutineUninterceptedOrReturn { block(r6.c_2.of(it)) }

/**
 * Lists PDF, JPEG, PNG and both XML MIME spellings; JvmField exposes the array to Java as a plain
 * static field.
 */
@JvmField
val ALLOWED_MIME_TYPES = arrayOf("application/pdf", "image/jpeg", "image/png", "text/xml", "application/xml")

/** The TextButton labels "Abbrechen", "Abmelden", "Abbrechen" (TextButtonLabelLambda 0, 1, 2; ContentLayoutFunction 0, 1, 2). */
@JvmField val CancelLabel: r2.c_2 = composables.ComposableBlock(-1731, TextButtonLabelLambda(0), true)
@JvmField val LogoutLabel: r2.c_2 = composables.ComposableBlock(-1732, TextButtonLabelLambda(1), true)
@JvmField val LogoutCancelLabel: r2.c_2 = composables.ComposableBlock(-1733, TextButtonLabelLambda(2), true)

/**
 * Built once at top level, so every use shares the same block; the lambda ignores both of its
 * arguments.
 */
@JvmField
val SettingsMenuItem: r2.c_2 = composables.ComposableBlock(-1701, { _: Any?, _: Any? -> Text("Einstellungen", style = TextStyles.bodyStyle) }, true)

/**
 * Same shape as the settings item, drawn in the danger colour.
 */
@JvmField
val LogoutMenuItem: r2.c_2 = composables.ComposableBlock(-1702, { _: Any?, _: Any? -> Text("Abmelden", style = TextStyles.bodyStyle.copy(color = ColorPalette.danger)) }, true)

fun setFlag(state: j2.a1_2, value: Boolean) = state.setValue(value)

/**
 * Opens the system details page for this app's package; FLAG_ACTIVITY_NEW_TASK lets the call work
 * when context is not an Activity.
 */
fun openAppSettings(context: Context) = context.startActivity(
    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
)

/** Answers a question (POST fragen/{id}), then runs onAnswered (a suspend function) and returns the server's message. */
suspend fun sendAnswer(question: Question?, onAnswered: ((Any?) -> Any?)?, answer: String?): Any? {
    // A null question throws a NullPointerException here; a null answer is sent as the empty
    // string.
    val message = app.api.answerQuestion(question!!, answer ?: "")
    // Runs only after answerQuestion returned, so if answering throws, onAnswered is skipped and
    // the exception reaches the caller.
    if (onAnswered != null) runSuspend(onAnswered)
    return message
}

// ---- Kotlin composables (ScreenContent.kt and the bodies below) ----

@Composable
fun HintText(text: String) = Text(text, style = TextStyles.captionStyle)

/**
 * A full-width line, one dp high, in the border colour.
 */
@Composable
fun ListDivider() = Spacer(Modifier.fillMaxWidth().height(1.dp).background(ColorPalette.border))

@Composable
fun LinkButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) = group(1703) {
    // Clickable sits before padding, so the 6 dp padding is part of the touch area; when disabled,
    // clicks are dropped and the text turns grey.
    Text(text, modifier.clickable(enabled) { onClick() }.padding(vertical = 6.dp), color = if (enabled) ColorPalette.primary else ColorPalette.textSecondary,
        style = TextStyles.labelStyle)
}

@Composable
fun StatusChip(text: String?, color: Color) = Text(text ?: "",
    Modifier.background(c3.s_2.b(0.12f, color), RoundedCornerShape(10f)).padding(horizontal = 8.dp, vertical = 2.dp),
    color = color, style = TextStyles.captionStyle, maxLines = 1)

@Composable
fun DetailRow(label: String, value: String?, modifier: Modifier = Modifier) = group(1704) {
    // The label column is fixed at 120 dp so that values in stacked rows line up; the value takes
    // the remaining width through weight.
    Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(label, Modifier.width(120.dp), style = TextStyles.captionStyle.copy(color = ColorPalette.textSecondary))
        Text(value ?: "", Modifier.weight(1f), style = TextStyles.bodyStyle)
    }
}

@Composable
fun AppButton(
    text: String, modifier: Modifier = Modifier.fillMaxWidth(), style: ButtonStyle = ButtonStyle.Secondary, enabled: Boolean = true,
    loading: Boolean = false, icon: Int? = null, tint: Long? = null, onClick: () -> Unit,
) = group(1705) {
    // Secondary alone is unfilled; filled picks the content colour, while container picks the
    // background for each style.
    val filled = style != ButtonStyle.Secondary
    val container = when (style) { ButtonStyle.Primary -> ColorPalette.primary; ButtonStyle.Danger -> ColorPalette.danger; else -> ColorPalette.border }
    val content = if (filled) c3.s_2.c else ColorPalette.textPrimary
    // A loading button is not clickable even when enabled is true; 12f is the corner value passed
    // with the container colour.
    ViewDrawing.emit(j2.q_2.current, ViewKinds.Button({ onClick() }, enabled && !loading, container, 12f, false), modifier) {
        LocalContent.provide(content, TextStyles.labelStyle) {
            if (icon != null) {
                // The icon uses tint when given, else the content colour; the spacer keeps it 8 dp
                // from the label.
                Icon(painterResource(icon), null, Modifier.size(18.dp), tint ?: content)
                Spacer(Modifier.size(8.dp))
            }
            // One line with an ellipsis, so a long label never makes the button taller.
            Text(text, color = content, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}

/** Label and field; lines > 1 makes a field of that many lines. */
@Composable
fun InputField(label: String, value: String?, modifier: Modifier = Modifier.fillMaxWidth(), keyboardType: Int = 0, password: Boolean = false,
    lines: Int = 1, onValueChange: (Any?) -> Any?) = group(1706) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(label, style = TextStyles.captionStyle.copy(color = ColorPalette.textSecondary))
        ViewDrawing.emit(j2.q_2.current,
            ViewKinds.Field(value, onValueChange, true, TextStyles.bodyStyle, ColorPalette.textPrimary, keyboardType, password, lines <= 1,
                if (lines <= 1) 1 else Int.MAX_VALUE, lines),
            Modifier.fillMaxWidth().background(ColorPalette.surface, RoundedCornerShape(10f)).border(1f, ColorPalette.border, RoundedCornerShape(10f))
                .padding(10.dp), null)
    }
}

/** A dropdown choice: the label, the chosen option's text (tap opens the options). */
@Composable
fun ChoiceField(label: String, value: Any?, options: List<*>, optionLabel: (Any?) -> Any?, modifier: Modifier = Modifier.fillMaxWidth(),
    onSelect: (Any?) -> Any?) = group(1707) {
    // Whether the options are open survives recomposition; it starts closed.
    val open = remember { mutableStateOf(false) }
    // Captured here because the option lambdas below run later and need this composer passed
    // explicitly.
    val composer = j2.q_2.current
    Column(modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(label, style = TextStyles.captionStyle.copy(color = ColorPalette.textSecondary))
        Box(Modifier.fillMaxWidth()) {
            // A null value shows the prompt "Bitte wählen"; otherwise optionLabel's result is
            // shown through toString.
            Text(if (value == null) "Bitte wählen" else optionLabel(value).toString(),
                Modifier.fillMaxWidth().border(1f, ColorPalette.border, RoundedCornerShape(10f)).clickable { open.value = true }.padding(10.dp),
                style = TextStyles.bodyStyle, maxLines = 1, overflow = TextOverflow.Ellipsis)
            // open.value decides whether the options show, and their dismiss callback sets it back
            // to false.
            f2.o_2.a(open.value, { open.value = false }, null, 0L, null, null, null, 16L, 0f, 0f, { _: Any?, _: Any?, _: Any? ->
                options.forEachIndexed { i, option ->
                    androidx.compose.runtime.key(i) {
                        // Picking an option closes the list before onSelect runs.
                        f2.o_2.b({ _: Any?, _: Any? -> Text(optionLabel(option).toString()) }, { open.value = false; onSelect(option) }, null, true,
                            null, null, composer, 0)
                    }
                }
            }, composer, 0)
        }
    }
}

/** A white card with a title (if any) above its content. */
@Composable
fun Section(title: String?, content: () -> Unit) = group(1708) {
    // The background and the border use the same corner radius, so their edges line up.
    Column(Modifier.fillMaxWidth().background(ColorPalette.surface, RoundedCornerShape(Dimens.cornerRadius))
        .border(1f, ColorPalette.border, RoundedCornerShape(Dimens.cornerRadius)).padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        // A null title drops the heading, and the content starts at the top of the card.
        if (title != null) Text(title, style = TextStyles.titleStyle)
        content()
    }
}

/** A dialog card over the content: title, close, optional text, then the content. */
@Composable
fun DialogCard(title: String, onDismiss: () -> Unit, text: String? = null, content: () -> Unit) = group(1709) {
    val composer = j2.q_2.current
    // Both the overlay's dismiss callback and the "Schließen" link call onDismiss.
    ViewDrawing.emit(composer, Overlays.Overlay(false, { onDismiss() }, ColorPalette.surface), null) {
        Column(androidx.compose.foundation.a_2.g(Modifier.fillMaxWidth(), androidx.compose.foundation.a_2.f(composer)) as Modifier,
            verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(title, Modifier.weight(1f), style = TextStyles.titleStyle)
                LinkButton("Schließen", onDismiss)
            }
            if (text != null) HintText(text)
            // The content follows the optional hint text in the same 12 dp spaced column.
            content()
        }
    }
}

@Composable
fun ConfirmDialog(text: String, confirmLabel: String, onConfirm: () -> Unit, onDismiss: () -> Unit) = group(1710) {
    val composer = j2.q_2.current
    // Confirming calls onConfirm only and does not close the dialog; callers close it themselves,
    // as ActionButton does by clearing asking.
    f2.e1_2.a({ onDismiss() }, { _: Any?, _: Any? -> LinkButton(confirmLabel, onConfirm) }, null,
        { _: Any?, _: Any? -> LinkButton("Abbrechen", onDismiss) }, null, { _: Any?, _: Any? -> Text(text, style = TextStyles.bodyStyle) },
        16L, 16L, 16L, 16L, 0f, null, composer, 0)
}

// ---- the Java-facing members ----

fun plainText(text: String?, composer: j2.q_2, changed: Int) = ui(composer, 1711) {
    // Null text renders as an empty line in the secondary colour.
    Text(text ?: "", style = TextStyles.bodyStyle.copy(color = ColorPalette.textSecondary))
}

fun InvoiceCaption(text: String?, composer: j2.q_2, changed: Int) = ui(composer, 1712) { HintText(text ?: "") }

fun LoadingLabel(composer: j2.q_2, changed: Int) = ui(composer, 1713) { HintText("Lädt …") }

/** The line between list rows. */
fun divider(composer: j2.q_2, changed: Int) = ui(composer, 1714) { ListDivider() }

/**
 * The message is shown in the danger colour above a retry link; onRetry's return value is ignored.
 */
fun errorMessage(message: String?, onRetry: () -> Any?, composer: j2.q_2, changed: Int) = ui(composer, 1715) {
    Text(message ?: "", style = TextStyles.bodyStyle.copy(color = ColorPalette.danger))
    LinkButton("Noch einmal versuchen", { onRetry() })
}

fun ReviewCaption(label: String?, color: Long, composer: j2.q_2, changed: Int) = ui(composer, 1716) { StatusChip(label, color) }

fun itemList(items: List<*>, composer: j2.q_2, changed: Int) = ui(composer, 1717) {
    // Each item is shown through its toString after a bullet; an empty list renders nothing.
    items.forEach { Text("• $it", style = TextStyles.captionStyle) }
}

/**
 * A null modifier falls back to Modifier through mod.
 */
fun KeyValueRow(key: String, value: String?, modifier: app.modifier.Modifier?, composer: j2.q_2, changed: Int) =
    ui(composer, 1718) { DetailRow(key, value, mod(modifier)) }

/** A label with an amount in cents at the end; bold (default false) for sums. */
fun WeightedLabel(label: String, cents: Int, bold: Boolean, composer: j2.q_2, changed: Int, defaults: Int) = ui(composer, 1719) {
    // bold counts only while bit 2 of defaults is clear; with defaults 4 the row uses the body
    // style even when bold is true.
    val style = if (!defaults.defaulted(2) && bold) TextStyles.labelStyle else TextStyles.bodyStyle
    Row(Modifier.fillMaxWidth().padding(vertical = 2.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(label, Modifier.weight(1f), style = style, maxLines = 2, overflow = TextOverflow.Ellipsis)
        // The amount stays on one line at the end, while the label takes the remaining width and
        // up to two lines.
        Text(MoneyFormat.formatCents(cents), textAlign = TextAlign.End, style = style, maxLines = 1)
    }
}

fun showIconButton(iconRes: Int, description: String?, onClick: () -> Any?, composer: j2.q_2, changed: Int) = ui(composer, 1720) {
    // A 44 dp touch target with the 22 dp icon centred in it.
    Box(Modifier.size(44.dp).clickable { onClick() }, contentAlignment = Alignment.Center) {
        Icon(painterResource(iconRes), description, Modifier.size(22.dp), ColorPalette.primary)
    }
}

/** A text button (LabeledField replays it); modifier and enabled (true) may be defaulted. */
fun labeledField(label: String, modifier: app.modifier.Modifier?, enabled: Boolean, onClick: () -> Any?, composer: j2.q_2, changed: Int,
    defaults: Int) = ui(composer, 1721) {
    // Bit 1 replaces the modifier with Modifier, and bit 2 forces enabled to true; with defaults 6
    // the link is always enabled and unmodified.
    LinkButton(label, { onClick() }, if (defaults.defaulted(1)) Modifier else mod(modifier), defaults.defaulted(2) || enabled)
}

/** The app's name above the login; compact makes it smaller. */
fun LogoHeader(compact: Boolean, modifier: app.modifier.Modifier?, composer: j2.q_2, changed: Int) = ui(composer, 1722) {
    // compact passes 20, otherwise 30, to m3.c_2.G for the font size.
    Text("Solvavia", mod(modifier), color = ColorPalette.primary, fontSize = m3.c_2.G(if (compact) 20 else 30), fontWeight = j4.l_2.Bold,
        textAlign = TextAlign.Center)
}

/** "Zurück", "Seite 2 von 5", "Weiter"; nothing for a single page. onPage gets the new page. */
fun showPageNavigation(page: Int, pageCount: Int, onPage: (Any?) -> Any?, composer: j2.q_2, changed: Int) = ui(composer, 1723) {
    // A pageCount of 0 or 1 renders nothing. On page 1 of 5, Zurück is disabled and Weiter sends 2
    // to onPage, so these buttons never ask for a page outside 1 to pageCount.
    if (pageCount > 1) Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
        LinkButton("Zurück", { onPage(page - 1) }, enabled = page > 1)
        Text("Seite $page von $pageCount", Modifier.weight(1f), textAlign = TextAlign.Center, style = TextStyles.captionStyle)
        LinkButton("Weiter", { onPage(page + 1) }, enabled = page < pageCount)
    }
}

/** A button; style (Secondary), enabled (true), loading (false), icon and tint may be defaulted. Loading also disables it. */
fun styledButton(text: String, modifier: app.modifier.Modifier?, style: ButtonStyle?, enabled: Boolean, loading: Boolean, iconRes: Int?,
    tint: app.shape.Shape?, onClick: () -> Any?, composer: j2.q_2, changed: Int, defaults: Int) = ui(composer, 1724) {
    // Bits 1 to 6 stand for modifier, style, enabled, loading, icon and tint. With defaults 126
    // the button is full width, Secondary, enabled, not loading, with no icon and no tint; a null
    // style also falls back to Secondary.
    AppButton(text, if (defaults.defaulted(1)) Modifier.fillMaxWidth() else mod(modifier, Modifier.fillMaxWidth()),
        if (defaults.defaulted(2)) ButtonStyle.Secondary else style ?: ButtonStyle.Secondary, defaults.defaulted(3) || enabled,
        !defaults.defaulted(4) && loading, if (defaults.defaulted(5)) null else iconRes, if (defaults.defaulted(6)) null else (tint as c3.s_2?)?.a,
    ) { onClick() }
}

/** A labelled text field; modifier, keyboard type, visual transformation (password) and lines may be defaulted. */
fun InputField(label: String, value: String?, modifier: app.modifier.Modifier?, keyboardType: Int, visualTransformation: k4.d0_2?, lines: Int,
    onValueChange: (Any?) -> Any?, composer: j2.q_2, changed: Int, defaults: Int) = ui(composer, 1725) {
    // Bits 2 to 5 stand for modifier, keyboard type, transformation and lines; the field is a
    // password field only when bit 4 is clear and visualTransformation is a k4.p_2.
    InputField(label, value, if (defaults.defaulted(2)) Modifier.fillMaxWidth() else mod(modifier, Modifier.fillMaxWidth()),
        if (defaults.defaulted(3)) 0 else keyboardType, !defaults.defaulted(4) && visualTransformation is k4.p_2,
        if (defaults.defaulted(5)) 1 else lines, onValueChange)
}

/** A dropdown choice; modifier may be defaulted. */
fun showSelection(label: String, value: Any?, options: List<*>, optionLabel: (Any?) -> Any?, modifier: app.modifier.Modifier?,
    onSelect: (Any?) -> Any?, composer: j2.q_2, changed: Int, defaults: Int) = ui(composer, 1726) {
    // Only bit 4, the modifier, is checked; every other argument is passed through.
    ChoiceField(label, value, options, optionLabel, if (defaults.defaulted(4)) Modifier.fillMaxWidth() else mod(modifier, Modifier.fillMaxWidth()),
        onSelect)
}

/** A card with a title; content is a composable lambda on a ColumnScope. */
fun ReviewSection(title: String, content: r2.c_2, composer: j2.q_2, changed: Int, defaults: Int) = ui(composer, 1727) {
    // The content lambda gets ColumnScopeInstance and the changed value 6.
    Section(title) { content.c(ColumnScopeInstance, composer, 6) }
}

/** A dialog with a title and close; text may be defaulted; content is a composable lambda on a ColumnScope. */
fun showDialog(title: String, onDismiss: () -> Any?, text: String?, content: r2.c_2, composer: j2.q_2, changed: Int, defaults: Int) =
    ui(composer, 1728) {
        // Bit 2 drops the text, so the dialog shows no hint line.
        DialogCard(title, { onDismiss() }, if (defaults.defaulted(2)) null else text) { content.c(ColumnScopeInstance, composer, 6) }
    }

/** The upload strip: what the queue is doing, or its last message or error; nothing when there is nothing to say. */
fun showReceiptStatus(state: QueueState, modifier: app.modifier.Modifier?, composer: j2.q_2, changed: Int) = ui(composer, 1729) {
    val n = state.pending
    // The first match wins: error, then the message when nothing is pending, then sending, then
    // waiting for a network, then waiting to send. For example, 3 pending, not sending and
    // waitingForNetwork gives "3 Belege warten auf eine Verbindung."
    val text = when {
        state.error != null -> state.error
        n == 0 -> state.message
        state.sending -> if (n == 1) "Ein Beleg wird gesendet …" else "$n Belege werden gesendet …"
        state.waitingForNetwork -> if (n == 1) "Ein Beleg wartet auf eine Verbindung." else "$n Belege warten auf eine Verbindung."
        else -> if (n == 1) "Ein Beleg wartet auf den Versand." else "$n Belege warten auf den Versand."
    }
    // With no error, nothing pending and no message, text is null and the strip takes no space.
    if (text != null) {
        // A tap dismisses the message or error (LocalDefaults 5).
        Text(text, mod(modifier).fillMaxWidth().background(ColorPalette.background).clickable { app.locals.LocalDefaults(5).i() }
            .padding(horizontal = 16.dp, vertical = 8.dp),
            color = if (state.error != null) ColorPalette.danger else ColorPalette.textSecondary, style = TextStyles.captionStyle)
    }
}

// ---- members that run requests (RequestRunner: its failure policy) ----

/** A RequestRunner for fetch (a suspend function in compiled form), made anew when keys change and loaded once then. */
fun rememberLoader(keys: Array<Any?>, fetch: (Any?) -> Any?, composer: j2.q_2): RequestRunner {
    // lateinit works because ui is inline, so its body has assigned runner before the return
    // below.
    lateinit var runner: RequestRunner
    ui(composer, 1750) {
        // Arrays compare by identity, so keys.toList() makes remember compare element by element;
        // a new array with the same values keeps the same runner.
        runner = remember(keys.toList()) { RequestRunner { runSuspend(fetch) } }
        // Loads once for each new runner; replacing the runner cancels the old runner's load.
        LaunchedEffect(runner) { runner.load() }
    }
    return runner
}

/** A button that runs a request (after a confirmation, if given), then shows its message or error for a while. */
@Composable
fun ActionButton(text: String, modifier: Modifier = Modifier.fillMaxWidth(), style: ButtonStyle? = ButtonStyle.Secondary,
    confirmation: String? = null, action: suspend () -> Any?) = group(1751) {
    // This scope ends with the composition, and so does a request still running in it; the
    // DisposableEffect below handles a message that would otherwise be lost.
    val scope = rememberCoroutineScope()
    val busy = remember { mutableStateOf(false) }
    val asking = remember { mutableStateOf(false) }
    val hidden = remember { mutableStateOf<String?>(null) }
    // The runner is created only once, but it calls through latest, which each composition
    // refreshes, so a tap always runs the newest action.
    val latest = remember { arrayOfNulls<suspend () -> Any?>(1) }
    latest[0] = action
    val runner = remember { RequestRunner { latest[0]!!() } }
    // hidden is cleared before launching, so a repeat of the same message shows again; busy drops
    // back only after load returns.
    val run = { busy.value = true; hidden.value = null; scope.launch { runner.load(); busy.value = false }; Unit }
    // While busy, the button is disabled and shows loading; with a confirmation set, a tap only
    // opens the dialog.
    AppButton(text, modifier, style ?: ButtonStyle.Secondary, !busy.value, busy.value) { if (confirmation != null) asking.value = true else run() }
    // runner.message wins over a string result; an empty text, or any text while busy, shows
    // nothing.
    val shown = (runner.message ?: runner.resultFlow.value as? String)?.takeIf { it.isNotEmpty() && !busy.value }
    // Six seconds after a message appears it is marked hidden; a new message restarts the timer.
    LaunchedEffect(shown) { if (shown != null) { delay(6000); hidden.value = shown } }
    // A message still to be read when the button leaves (a reload re-keys the settings cards) goes on as the app's message.
    androidx.compose.runtime.DisposableEffect(Unit) {
        // On dispose, a message that has not yet been hidden goes to State.showMessage, so it
        // stays visible after the button leaves.
        j2.f0_2 { (runner.message ?: runner.resultFlow.value as? String)?.takeIf { it.isNotEmpty() && it != hidden.value }?.let { app.auth.State.showMessage(it) } }
    }
    group(1752) {
        // Shown in the danger colour when it comes from runner.message, otherwise in the secondary
        // colour.
        if (shown != null && shown != hidden.value) Text(shown, style = TextStyles.captionStyle.copy(
            color = if (runner.message != null) ColorPalette.danger else ColorPalette.textSecondary))
    }
    group(1753) {
        // The dialog text is the confirmation and its confirm label is the button text; confirming
        // clears asking before running.
        if (asking.value) ConfirmDialog(confirmation ?: "", text, { asking.value = false; run() }, { asking.value = false })
    }
}

/** A request button; modifier, style (Secondary) and confirmation may be defaulted; action is a suspend function in compiled form. */
fun showTitledAction(label: String, modifier: app.modifier.Modifier?, style: ButtonStyle?, confirmation: String?, action: (Any?) -> Any?,
    composer: j2.q_2, changed: Int, defaults: Int) = ui(composer, 1754) {
    // Bits 1 to 3 stand for modifier, style and confirmation; the compiled action runs through
    // runSuspend.
    ActionButton(label, if (defaults.defaulted(1)) Modifier.fillMaxWidth() else mod(modifier, Modifier.fillMaxWidth()),
        if (defaults.defaulted(2)) ButtonStyle.Secondary else style, if (defaults.defaulted(3)) null else confirmation) { runSuspend(action) }
}

/** A question with its options as buttons, or a field to type the answer into. */
@Composable
fun QuestionCard(question: Question, onAnswer: suspend (String) -> Any?) = group(1755) {
    // The typed answer lives in this card and survives recomposition.
    val typed = remember { mutableStateOf("") }
    Text(question.text ?: "", style = TextStyles.bodyStyle)
    question.options.forEachIndexed { i, option ->
        androidx.compose.runtime.key(i) {
            // Each option has its own ActionButton, so busy state and message are separate for
            // every option.
            ActionButton(option.label, style = if (option.primary) ButtonStyle.Primary else ButtonStyle.Secondary) { onAnswer(option.value) }
        }
    }
    group(1756) {
        // The free-text field and its button appear only when the question offers no options.
        if (question.options.isEmpty()) {
            InputField("Antwort", typed.value, keyboardType = if (question.numeric) 9 else 0) { typed.value = it as String }
            ActionButton("Antworten", style = ButtonStyle.Primary) { onAnswer(typed.value) }
        }
    }
}

/** A question card whose answer is sent (sendAnswer); onAnswered (a suspend function in compiled form) runs after. */
fun showQuestion(question: Question, onAnswered: (Any?) -> Any?, composer: j2.q_2, changed: Int) = ui(composer, 1757) {
    // Each answer goes through sendAnswer, so onAnswered runs after a successful send, and the
    // returned message appears under the pressed button.
    QuestionCard(question) { answer -> sendAnswer(question, onAnswered, answer) }
}

/** The Übersicht tab (OverviewScreen.kt); ActionHandler 0 restarts it. */
fun showReportScreen(holder: StateHolder, composer: j2.q_2, changed: Int) = ui(composer, 1800) { OverviewScreen(holder) }

/** The voice or text input (VoiceInput.kt); request is a suspend function of the text in compiled form (TextQueryCoroutine, ReceiptLambda). */
fun VoiceInputDialog(title: String, hint: String, button: String, maxLength: Int, onClose: () -> Any?, request: (Any?, Any?) -> Any?,
    composer: j2.q_2, changed: Int) = ui(composer, 1801) { VoiceInput(title, hint, button, maxLength, onClose, request as b7.e_2) }

/** The login's QR scanner (LoginScreen.kt); SwitchedLambda 14 is its restart. */
fun showCodeScanner(onClose: () -> Any?, onResult: (Any?) -> Any?, composer: j2.q_2, changed: Int) = ui(composer, 1790) { CodeScanner(onClose, onResult) }

/** The upload strip of the upload queue. */
fun uploadStatusStrip(modifier: app.modifier.Modifier?, composer: j2.q_2, changed: Int) = ui(composer, 1758) {
    // The queue's current state, read from UploadQueue.queueState with this composer.
    val state = j2.x_2.k(UploadQueue.queueState, composer).value as QueueState
    // Queued receipts are sent (AuthLambda 1) when their number changes; a run that found no connection leaves that to UploadJob.
    LaunchedEffect(state.pending) { if (state.pending > 0 && !state.sending) AppScope.scope.launch(block = AuthLambda(2, null, 1) as suspend CoroutineScope.() -> Unit) }
    // A message clears after 8 s through the same LocalDefaults(5) step a tap uses; a new message
    // restarts the wait.
    LaunchedEffect(state.message) { if (state.message != null) { delay(8000); app.locals.LocalDefaults(5).i() } }
    showReceiptStatus(state, modifier, composer, 0)
}

/** Discards the collected pages and their files, turns several pages off and closes the pages' preview. */
fun clearPending(pages: t2.p_2, multiPage: j2.a1_2, preview: j2.a1_2) {
    // Every page file is deleted before the list is cleared; each entry is cast to File.
    pages.forEach { (it as File).delete() }
    pages.clear()
    multiPage.value = false
    preview.value = false
}

/** The capture screen's send: without pages or while busy nothing; else the pages become one PDF (PdfExportCoroutine kind 1), queued as beleg-<time>.pdf. */
fun maybeTriggerSend(busy: j2.a1_2, multiPage: j2.a1_2, preview: j2.a1_2, camera: d0.x0_2?, context: Context, pages: t2.p_2, images: j2.a1_2) {
    // The busy flag blocks a second send while one runs; with no pages, nothing starts.
    if (busy.value == true || pages.isEmpty()) return
    busy.value = true
    // A copy, so the PDF work reads a fixed list even if pages changes meanwhile.
    val files = pages.toList()
    AppScope.scope.launch {
        try {
            // The PDF is built on Dispatchers.IO, away from the main thread.
            val pdf = withContext(Dispatchers.IO, PdfExportCoroutine(files, null, 1) as suspend CoroutineScope.() -> Any?) as File
            // The name has seconds resolution in local time, so two sends in the same second get
            // the same name.
            UploadQueue.enqueueFiles(listOf(pdf to "beleg-${SimpleDateFormat("yyyyMMdd-HHmmss", Locale.GERMANY).format(Date())}.pdf"))
            // The capture state is reset only after the enqueue succeeded; if the PDF or the
            // enqueue throws, the pages stay for another try.
            pages.clear()
            images.value = null
            preview.value = false
            multiPage.value = false
        } finally {
            // In finally, so busy is released on failure as well.
            busy.value = false
        }
    }
}

// ---- the Bank and EÜR tabs (BankScreens.kt; showTransactionsScreen is in BankTab.kt) ----

/** A done bank transaction; a tap opens its receipt (holder). */
fun receiptItem(tx: BankTransaction, holder: StateHolder?, composer: j2.q_2, changed: Int) =
    ui(composer, 1761) { DoneTransactionRow(tx) { tx.documentId?.let { holder?.store?.add(it) } } }

/** An open bank transaction whose chosen option is booked (BankPost); onResolved (a suspend function in compiled form) runs after. */
fun showEntryCard(tx: BankTransaction, onResolved: (Any?) -> Any?, composer: j2.q_2, changed: Int) = ui(composer, 1762) {
    // The row hands over the transaction and the chosen option; BankPost's result goes to
    // State.showMessage, and onResolved runs through runSuspend.
    OpenTransactionRow(tx) { (t, option) -> app.auth.State.showMessage(BankPost(t, option) { runSuspend(onResolved) }()) }
}

fun yearlySummary(composer: j2.q_2, changed: Int) = ui(composer, 1763) { EuerScreen() }

/** A receipt row: supplier (or file name), date and amount, status chip; a tap opens it (AddToListAction). */
fun receiptItem(row: app.api.DocumentRow, holder: StateHolder, composer: j2.q_2, changed: Int) = ui(composer, 1910) {
    // A tap runs AddToListAction kind 0 with this row.
    Row(Modifier.fillMaxWidth().clickable { AddToListAction(holder, row, 0).i() }.padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Column(Modifier.weight(1f)) {
            // Falls back to the file name when no supplier was read.
            Text(row.supplier ?: row.name, style = TextStyles.labelStyle, maxLines = 2)
            // The date, followed by ", amount" only when gross is set.
            Text(MoneyFormat.formatIsoDate(row.createdAt) + (row.gross?.let { ", " + MoneyFormat.formatAmount(it, row.currency) } ?: ""),
                style = TextStyles.captionStyle, maxLines = 1)
        }
        StatusChip(row.statusLabel, statusColor(row.status))
    }
}

/** Figures (value, label) two to a row. */
fun StatsGrid(stats: List<n6.f_2>, composer: j2.q_2, changed: Int) {
    // Uses the passed composer directly rather than ui, so the current composer is not switched.
    composer.startGroup(1741, null)
    // Five stats give rows of 2, 2 and 1; the odd last one takes the whole row, because it is the
    // only weighted child.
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

// ---- the Belege tab and the receipt (ReceiptScreens.kt) ----

fun CreateReviewScreen(holder: StateHolder, composer: j2.q_2, changed: Int) = ui(composer, 1900) { ReceiptList(holder) }

fun ReviewScreen(id: Int, holder: StateHolder, composer: j2.q_2, changed: Int) = ui(composer, 1901) { ReceiptScreen(id, holder) }

/** What was read and the open questions (SwitchedContent 0); onChanged reloads the receipt. */
fun documentSummary(doc: DocumentDetail, onChanged: () -> Any?, composer: j2.q_2, changed: Int) = ui(composer, 1906) { ReceiptSummary(doc, onChanged) }

/** The bookings and the trail (SwitchedContent 1); onChanged reloads the receipt. */
fun documentDetails(doc: DocumentDetail, onChanged: () -> Any?, composer: j2.q_2, changed: Int) = ui(composer, 1907) { ReceiptDetails(doc, onChanged) }

/** MoneyFormat.statusColor as a Compose colour; no status counts as an unknown one. */
fun statusColor(status: String?): Color = MoneyFormat.statusColor(status ?: "")

// The restart targets that SwitchedLambda 8/9 name; no code of the app builds those kinds, so they point at the
// composables of the same shape: a booking card and a receipt's summary.
fun loadingErrorState(entry: Entry, onChanged: () -> Any?, composer: j2.q_2, changed: Int) = ui(composer, 1920) {
    // The booking card sits in an untitled section, and its change callback calls onChanged.
    Section(null) { entryCard(androidx.compose.foundation.layout.ColumnScopeInstance, entry) { onChanged() } }
}

/**
 * Delegates to documentSummary, with onClose standing in as its onChanged.
 */
fun showContextScreen(doc: DocumentDetail, onClose: () -> Any?, composer: j2.q_2, changed: Int) = documentSummary(doc, onClose, composer, changed)
