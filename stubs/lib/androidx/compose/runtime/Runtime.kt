// Stand-in for Compose runtime's real-named functions, for Kotlin code without the Compose compiler: they work on the composer of the running pass.
package androidx.compose.runtime

import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope

/** The composer of the pass now running. */
val currentComposer: j2.q_2
    get() = j2.q_2.current ?: error("not composing")

/** The one state class (j2.i1_2, every state name), typed for Kotlin callers. */
@Suppress("UNCHECKED_CAST")
fun <T> mutableStateOf(value: T): MutableState<T> = j2.i1_2(value) as MutableState<T>

fun mutableIntStateOf(value: Int): j2.f1_2 = j2.f1_2(value)

operator fun <T> j2.q2_2<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

/** A group of its own, so a composable called conditionally keeps its neighbours' slots in place. */
inline fun <T> group(key: Int, block: () -> T): T {
    val composer = currentComposer
    composer.startGroup(key, null)
    val result = block()
    composer.endGroup()
    return result
}

inline fun <T> key(vararg keys: Any?, block: () -> T): T {
    val composer = currentComposer
    composer.startGroup(1000, keys.toList())
    val result = block()
    composer.endGroup()
    return result
}

@Suppress("UNCHECKED_CAST")
inline fun <T> remember(crossinline calculation: () -> T): T = currentComposer.cache(false) { calculation() } as T

@Suppress("UNCHECKED_CAST")
inline fun <T> remember(key1: Any?, crossinline calculation: () -> T): T =
    currentComposer.let { it.cache(it.h(key1)) { calculation() } } as T

@Suppress("UNCHECKED_CAST")
inline fun <T> remember(key1: Any?, key2: Any?, crossinline calculation: () -> T): T =
    currentComposer.let { c -> c.cache(c.h(key1) or c.h(key2)) { calculation() } } as T

/**
 * Only the one-key form; Compose also has overloads with two, three or vararg keys.
 */
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) =
    j2.x_2.launchedEffect(key1, block, currentComposer)

fun DisposableEffect(key1: Any?, effect: j2.g0_2.() -> j2.f0_2) =
    j2.x_2.disposableEffect(key1, { scope: Any? -> effect(scope as j2.g0_2) }, currentComposer)

/**
 * No getContext parameter, which Compose's rememberCoroutineScope accepts.
 */
fun rememberCoroutineScope(): CoroutineScope = remember { runtime.ComposeScope() }

suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = runtime.FrameClock.frame(onFrame)
