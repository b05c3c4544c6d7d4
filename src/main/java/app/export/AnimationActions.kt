package app.export

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.withFrameNanos
import app.anim.AnimatedValue
import g1.c1_2
import g1.d_2
import g1.e1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/** Animates the holder's animatable to [target] using [spec]. */
fun animateToAction(holder: AnimatedValue, target: Float, spec: AnimationSpec<Float>): suspend CoroutineScope.() -> Unit = {
    @Suppress("UNCHECKED_CAST")
    (holder.animatable as Animatable<Float, *>).animateTo(target, spec)
}

/** Drives [transition] on every frame while the scope is active; the duration scale is read once. */
fun frameLoopAction(transition: e1_2): suspend CoroutineScope.() -> Unit = {
    val durationScale = d_2.g(coroutineContext)
    while (isActive) {
        // Suspends until the next frame, so the transition advances once per frame until the scope
        // is cancelled.
        withFrameNanos(c1_2(transition, durationScale))
    }
}
