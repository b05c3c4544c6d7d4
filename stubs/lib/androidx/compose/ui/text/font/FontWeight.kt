// Stand-in for Compose's FontWeight in real-named Kotlin code (the obfuscated j4.l_2).
package androidx.compose.ui.text.font

typealias FontWeight = j4.l_2
