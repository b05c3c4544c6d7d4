// Stand-in for Compose runtime Recomposer pieces read by ReceiptCaptureContinuation case 2 under readable names (its runner block, frame clock, compositions, running set).
package app.api

/** The recompositionRunner block. */
interface QueueOwner

/** The parent MonotonicFrameClock. */
interface QueueClock

/** A ControlledComposition (invalidateAll). */
interface QueueTask {
    fun invalidate()
}

/** Recomposer.removeRunning. */
object QueueInfo {
    fun unregister(info: Any?) {}
}

/** The snapshotFlow builder body: a suspend (FlowCollector) lambda reading the state through reader. */
class ValueFlowSource(val reader: Any?, completion: r6.c_2?) : (Any?, Any?) -> Any? {
    /**
     * Emits nothing here; a snapshotFlow body emits each new value.
     */
    override fun invoke(collector: Any?, continuation: Any?): Any? = Unit
}
