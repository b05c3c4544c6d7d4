// Stand-in for Compose's Alignment in real-named Kotlin code (the obfuscated v2.j_2 with its companion constants).
package androidx.compose.ui

typealias Alignment = v2.j_2
