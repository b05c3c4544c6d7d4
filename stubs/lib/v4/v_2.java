// Stand-in for Compose's PopupLayout under its obfuscated name: S composition, g0 window manager, t0 last screen location, e0 the anchor view, k = updateParentBounds.
package v4;

public class v_2 extends android.widget.FrameLayout implements app.popup.BackOwner {
    public v3.t2_2 S;
    public android.view.WindowManager g0;
    public final int[] t0 = new int[2];
    public android.view.View e0;

    public v_2(android.content.Context context) {
        super(context);
        g0 = context.getSystemService(android.view.WindowManager.class);
        e0 = this;
    }

    public void k() {
        // Only requests layout; Compose recomputes the anchor's bounds and repositions.
        requestLayout();
    }
}
