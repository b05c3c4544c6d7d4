// Stand-in for Compose's effect machinery (LaunchedEffect, DisposableEffect, rememberCoroutineScope, collectAsState, the frame clock) on kotlinx.coroutines' main dispatcher.
package runtime

import androidx.compose.runtime.RememberObserver
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** The scope of rememberCoroutineScope (every scope name): main-thread coroutines, cancelled when its group leaves the composition. */
class ComposeScope : l7.v_2, RememberObserver {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    override fun onRemembered() {}

    override fun onForgotten() = cancel()
}

/** A LaunchedEffect: its block runs on the main thread from when its group is remembered until it leaves. */
class LaunchedEffect(private val block: Any) : RememberObserver {
    private var job: Job? = null

    @Suppress("UNCHECKED_CAST")
    override fun onRemembered() {
        job?.cancel()
        // Started as kotlinx starts a launch block, so a compiled suspend lambda gets its scope through create.
        job = Effects.scope.launch(block = block as suspend CoroutineScope.() -> Unit)
    }

    override fun onForgotten() {
        job?.cancel()
        job = null
    }
}

/** A DisposableEffect: its body runs when remembered, its result is disposed when the group leaves. */
class DisposableEffect(private val effect: Any) : RememberObserver {
    private var result: j2.f0_2? = null

    @Suppress("UNCHECKED_CAST")
    override fun onRemembered() {
        result = (effect as (Any?) -> Any?).invoke(j2.g0_2.INSTANCE) as j2.f0_2?
    }

    override fun onForgotten() {
        result?.a()
        result = null
    }
}

/** The frame clock of withFrameNanos: the next frame comes 16 ms later. */
object FrameClock {
    suspend fun <R> frame(onFrame: (Long) -> R): R {
        // Each frame is a fixed 16 ms delay followed by System.nanoTime, unlike Compose's
        // withFrameNanos, which waits for the context's MonotonicFrameClock and passes that
        // clock's frame time.
        delay(16)
        return onFrame(System.nanoTime())
    }

    /** withFrameNanos for callers that pass the continuation by hand. */
    @Suppress("UNCHECKED_CAST")
    fun q(onFrame: Any?, cont: Continuation<Any?>): Any? =
        (suspend { frame(onFrame as (Long) -> Any?) }).startCoroutineUninterceptedOrReturn(cont)

    fun withFrame(onFrame: Any?, cont: Continuation<Any?>): Any? = q(onFrame, cont)
}

object Effects {
    /** Where effects run: the main thread, independent of any one composition. */
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** A collector that keeps a state equal to the flow's latest value while its group stays. */
    @JvmStatic
    fun collector(flow: Flow<Any?>, state: j2.a1_2): Any {
        val body: suspend CoroutineScope.() -> Unit = { flow.collect { state.value = it } }
        return LaunchedEffect(body)
    }
}
