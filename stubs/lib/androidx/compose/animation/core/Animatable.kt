// Stand-in for Compose animation-core's Animatable and AnimationSpec (animateTo jumps to the target; nothing animates here).
package androidx.compose.animation.core

interface AnimationSpec<T>

open class Animatable<T, V>(initialValue: T) {
    var value: T = initialValue

    suspend fun animateTo(targetValue: T, animationSpec: AnimationSpec<T>? = null): Any? {
        value = targetValue
        // Returns Unit; Compose returns an AnimationResult.
        return Unit
    }
}
