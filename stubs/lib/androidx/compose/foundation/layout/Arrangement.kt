// Stand-in for Compose's Arrangement in real-named Kotlin code (the obfuscated n1.i_2 values).
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp

object Arrangement {
    /** Arrangement.Vertical; Arrangement.Horizontal is n1.b_2. */
    interface Vertical

    val Start: n1.f_2 get() = n1.i_2.a
    val Top: n1.f_2 get() = n1.i_2.c
    val Center: n1.f_2 get() = n1.i_2.CENTER
    val End: n1.f_2 get() = n1.i_2.END

    fun spacedBy(space: Dp): n1.f_2 = n1.i_2.g(space)
}
