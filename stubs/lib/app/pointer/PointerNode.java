// Stand-in for Compose's SuspendingPointerInputModifierNode under an invented name (handler; it is the PointerInputScope).
package app.pointer;

public class PointerNode implements androidx.compose.ui.input.pointer.PointerInputScope {
    public androidx.compose.ui.input.pointer.PointerInputEventHandler handler;
}
