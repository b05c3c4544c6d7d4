// Stand-in for Compose's painterResource in real-named Kotlin code (the same painter as c.p0_2.F).
package androidx.compose.ui.res

import androidx.compose.runtime.Composable

@Composable
fun painterResource(id: Int): h3.b_2 = h3.ResourcePainter(id)
