// Stand-in for Compose's Modifier.clickable in real-named Kotlin code (the same ClickableElement as the obfuscated builders).
package androidx.compose.foundation

import androidx.compose.ui.Modifier

/**
 * role is dropped here; Compose's clickable uses it for accessibility semantics.
 */
fun Modifier.clickable(enabled: Boolean = true, onClickLabel: String? = null, role: Any? = null, onClick: () -> Unit): Modifier =
    then(ClickableElement(null, null, true, enabled, onClickLabel, onClick))

fun Modifier.background(color: Long, shape: c3.d0_2 = c3.e0_2.a): Modifier = then(BackgroundElement(color, shape))

fun Modifier.border(width: Float, color: Long, shape: c3.d0_2 = c3.e0_2.a): Modifier = then(BorderModifierNodeElement(width, color, shape))

fun Modifier.clip(shape: c3.d0_2): Modifier = then(androidx.compose.ui.draw.ClipElement(shape))
