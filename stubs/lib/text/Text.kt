// Stand-in for Compose ui-text's AnnotatedString pieces and Savers under readable names (no text styling here).
package text

open class SpanItem

class LinkItem : SpanItem()

class SpanRange(val start: Int, val end: Int)

class Style

class StyleSet(val style: Style?, val focused: Style?, val hovered: Style?, val pressed: Style?)

class StyledText(val spans: List<*>?, val text: String)

object Savers {
    val styleSaver = Saver()
    val listSaver = Saver()
    val unitSaver = Saver()

    class Saver {
        val restore: (Any?) -> Any? = { it }
        val restorer get() = restore
    }
}
