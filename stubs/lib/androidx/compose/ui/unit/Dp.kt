// Stand-in for Compose's Dp in real-named Kotlin code: the float the obfuscated code passes.
package androidx.compose.ui.unit

/**
 * A plain Float here, unlike Compose's distinct Dp type.
 */
typealias Dp = Float

val Int.dp: Dp get() = toFloat()
val Double.dp: Dp get() = toFloat()
val Float.dp: Dp get() = this
