// Stand-in for suspend-lambda bodies of Compose internals under readable names (never run here).
package app.blocks

/** A captured text-field value (TextFieldValue or ImeOptions). */
interface FieldController

/** A gesture detector's body. */
class GestureBlock(val node: app.input.GestureNode?, val tracker: app.input.GestureTracker, val job: l7.v0_2?, val scope: app.input.PointerHandlerScope?)

/** The Recomposer's coroutineScope { block(clock) }. */
class QueueLoopBlock(val owner: app.api.QueueOwner?, val clock: app.api.QueueClock?, completion: r6.c_2?, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
