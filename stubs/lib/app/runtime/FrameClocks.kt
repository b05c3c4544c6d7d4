// Stand-in for Compose's monotonicFrameClock lookup (clockOf); every context has the one frame clock.
package app.runtime

import kotlin.coroutines.CoroutineContext

object FrameClocks {
    @JvmStatic
    fun clockOf(context: CoroutineContext?): runtime.FrameClock = runtime.FrameClock
}
