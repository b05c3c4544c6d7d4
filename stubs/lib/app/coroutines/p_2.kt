// Stand-in for Compose foundation's CursorAnimationState under its obfuscated name (a = shown, c = alpha with h = set).
package app.coroutines

interface p_2 {
    val a: Boolean
    val c: Alpha

    interface Alpha {
        fun h(value: Float)
    }
}
