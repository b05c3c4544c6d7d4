// Stand-in for Compose ui's node invalidation helpers and currentValueOf under readable names; the view-based stand-in redraws on its own.
package nodeutils

object NodeHelpers {
    fun invalidateSemantics(node: Any?) {}

    fun invalidateMeasurement(node: Any?) {}

    fun invalidateDraw(node: Any?) {}

    fun currentValueOf(node: Any?, local: Any?): Any? = null
}
