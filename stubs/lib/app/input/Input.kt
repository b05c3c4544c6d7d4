// Stand-in for Compose foundation pointer-input internals (PointerInputScope, PressGestureScopeImpl, a gesture detector's state) under readable names.
package app.input

interface PointerHandlerScope : androidx.compose.ui.input.pointer.PointerInputScope

interface PointerConfig

interface GestureConfig

interface GestureNode {
    companion object {
        fun createTarget(node: GestureNode?, config: GestureConfig?): Any? = null
    }
}

interface GestureTracker {
    var pending: Any?

    fun run(block: Any?, onFinish: Any?, continuation: Any?): Any?
}

/** The awaitEachGesture body. */
class EachGestureBlock(
    val scope: l7.v_2?, val block: app.fn.ThreeArgFunction?, val onPress: app.fn.OneArgFunction?, val config: PointerConfig?,
    completion: r6.c_2?,
)
