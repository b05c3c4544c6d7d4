// Stand-in for Compose's TextAlign and TextOverflow in real-named Kotlin code (TextAlign is the obfuscated q4.k_2).
package androidx.compose.ui.text.style

typealias TextAlign = q4.k_2

/** Clip = 1, Ellipsis = 2, Visible = 3, as the obfuscated Text's int. */
@JvmInline
value class TextOverflow(val value: Int) {
    companion object {
        val Clip = TextOverflow(1)
        val Ellipsis = TextOverflow(2)
        val Visible = TextOverflow(3)
    }
}
