// Stand-in for Compose's DialogLayout under its obfuscated name (S = its composition); dialogs here are overlay panels instead.
package v4;

public class r_2 extends android.widget.FrameLayout {
    public v3.t2_2 S;

    public r_2(android.content.Context context) {
        super(context);
    }
}
