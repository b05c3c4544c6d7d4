// Stand-in for Compose ui-text's TextRange.max under a readable name (a packed range).
package app.text

object TextRanges {
    fun offsetOf(selection: Long): Int = maxOf((selection shr 32).toInt(), selection.toInt())
}
