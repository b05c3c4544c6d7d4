// Stand-in for Compose's FocusRequester under its obfuscated name; b = requestFocus$default (focuses the view it is attached to).
package a3;

public class s_2 {
    public android.view.View view;
    private boolean pending;

    public static void b(s_2 requester) {
        requester.requestFocus();
    }

    public void requestFocus() {
        if (view != null) {
            androidx.compose.ui.platform.ViewDrawing.focus(view);
        } else {
            // Waits for attach; Compose's FocusRequester does not defer an early request.
            pending = true;
        }
    }

    /** Called by the view side when the view it is on is (re)made. */
    public void attach(android.view.View v) {
        view = v;
        if (pending) {
            pending = false;
            requestFocus();
        }
    }
}
