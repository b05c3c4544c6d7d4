// Stand-in for Material3's Icon in real-named Kotlin code (the same ImageView node as f2.h0_2).
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Tint defaults to unspecified, not LocalContentColor.current.
 */
@Composable
fun Icon(painter: h3.b_2, contentDescription: String?, modifier: Modifier = Modifier, tint: Long = 16L) {
    f2.h0_2.a(painter, contentDescription, modifier, tint, j2.q_2.current, 0)
}
