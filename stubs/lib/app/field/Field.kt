// Stand-in for Compose foundation's legacy text-field state (LegacyTextFieldState, TextDelegate, TextLayoutResultProxy) under readable names.
package app.field

interface FieldState {
    val delegate: Delegate

    interface Delegate {
        val style: Any?
        val scale: Any?
        val fonts: Any?
    }
}

object FieldSessions {
    fun close(state: FieldState?) {}
}

/**
 * measureSize always gives 0 here; Compose's computeSizeForDefaultText measures the text.
 */
object FieldMeasure {
    /** computeSizeForDefaultText: a packed IntSize. */
    fun measureSize(style: Any?, scale: Any?, fonts: Any?): Long = 0L
}

interface LayoutHolder {
    val result: Result

    interface Result {
        val input: Input

        fun boundsAt(offset: Int): app.geometry.Bounds
    }

    interface Input {
        val text: Text
    }

    interface Text {
        val value: String
    }
}
