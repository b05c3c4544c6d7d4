// Stand-in for Compose's text annotation and style classes the text savers name (members under their obfuscated names; nothing builds them here).
package androidx.compose.ui.text

open class ParagraphStyle(
    @JvmField val a: Int = 0, @JvmField val b: Int = 0, @JvmField val c_3: Long = 0L, @JvmField val d: Any? = null,
    @JvmField val e: Any? = null, @JvmField val f: Any? = null, @JvmField val g: Int = 0, @JvmField val h: Int = 0, @JvmField val i: Any? = null,
)

open class SpanStyle

class StringAnnotation(@JvmField val a: String)
class UrlAnnotation(@JvmField val a: String)
class VerbatimTtsAnnotation(@JvmField val a: String)

abstract class LinkAnnotation {
    class Url(@JvmField val a: String, @JvmField val b: Any? = null) : LinkAnnotation()
    class Clickable(@JvmField val a: String, @JvmField val b: Any? = null) : LinkAnnotation()
}

typealias AnnotatedString = f4.g_2

/** Compose's TextRange: start and end packed in a long. */
@JvmInline
value class TextRange(val packedValue: Long) {
    val start: Int get() = (packedValue shr 32).toInt()
    val end: Int get() = packedValue.toInt()
    val min: Int get() = minOf(start, end)
    val max: Int get() = maxOf(start, end)
    val collapsed: Boolean get() = start == end
}

/**
 * Negative ends are packed as given; Compose's TextRange throws.
 */
fun TextRange(start: Int, end: Int): TextRange = TextRange((start.toLong() shl 32) or (end.toLong() and 0xffffffffL))
