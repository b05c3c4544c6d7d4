// Stand-in for Compose's Row, Column, Box and the padding/size modifiers in real-named Kotlin code; they emit through the running composer like the obfuscated names.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewDrawing
import androidx.compose.ui.unit.Dp

@Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: n1.b_2 = Arrangement.Start,
    verticalAlignment: v2.i_2 = Alignment.Top,
    content: RowScope.() -> Unit,
) {
    ViewDrawing.emit(j2.q_2.current, n1.m0_2(horizontalArrangement, verticalAlignment), modifier) { RowScopeInstance.content() }
}

@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: v2.h_2 = Alignment.Start,
    content: ColumnScope.() -> Unit,
) {
    ViewDrawing.emit(j2.q_2.current, n1.s_2(verticalArrangement, horizontalAlignment), modifier) { ColumnScopeInstance.content() }
}

/**
 * Unlike Compose's Box, there is no propagateMinConstraints parameter; the policy is always built
 * with false.
 */
@Composable
fun Box(modifier: Modifier = Modifier, contentAlignment: Alignment = Alignment.TopStart, content: BoxScope.() -> Unit = {}) {
    ViewDrawing.emit(j2.q_2.current, BoxMeasurePolicy(contentAlignment, false), modifier) { BoxScopeInstance.content() }
}

/**
 * Negative values pass unchecked in these padding helpers, while Compose's PaddingElement throws
 * IllegalArgumentException for negative padding.
 */
fun Modifier.padding(all: Dp): Modifier = then(PaddingElement(all, all, all, all))

fun Modifier.padding(horizontal: Dp = 0f, vertical: Dp = 0f): Modifier = then(PaddingElement(horizontal, vertical, horizontal, vertical))

fun Modifier.padding(start: Dp = 0f, top: Dp = 0f, end: Dp = 0f, bottom: Dp = 0f): Modifier = then(PaddingElement(start, top, end, bottom))

fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = then(if (fraction == 1f) d_2.a else FillElement(true, false, fraction))

fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = then(if (fraction == 1f) d_2.b else FillElement(true, true, fraction))

fun Modifier.width(width: Dp): Modifier = then(SizeElement(width, Float.NaN, width, Float.NaN))

fun Modifier.height(height: Dp): Modifier = then(SizeElement(Float.NaN, height, Float.NaN, height))

fun Modifier.size(size: Dp): Modifier = then(SizeElement(size, size, size, size))

@Composable
fun Spacer(modifier: Modifier) {
    ViewDrawing.emit(j2.q_2.current, androidx.compose.ui.platform.ViewKinds.Spacer.INSTANCE, modifier, null)
}
