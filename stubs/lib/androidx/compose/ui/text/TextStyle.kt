// Stand-in for Compose's TextStyle in real-named Kotlin code (the obfuscated f4.n0_2).
package androidx.compose.ui.text

typealias TextStyle = f4.n0_2
