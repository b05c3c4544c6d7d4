// Stand-in for Compose's PointerInputScope and PointerInputEventHandler (pointer input runs as Android touch here).
package androidx.compose.ui.input.pointer

/**
 * Empty; Compose's scope offers awaitPointerEventScope and size.
 */
interface PointerInputScope

fun interface PointerInputEventHandler {
    suspend operator fun PointerInputScope.invoke()
}
