// Stand-in for Compose's Color in real-named Kotlin code: the packed long the obfuscated code passes (ARGB << 32).
package androidx.compose.ui.graphics

/**
 * Plain Long, not Compose's ULong value class.
 */
typealias Color = Long
