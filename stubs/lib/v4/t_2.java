// Stand-in for Compose's DialogWrapper under its obfuscated name (an Android Dialog; W = its layout); dialogs here are overlay panels instead.
package v4;

public class t_2 extends android.app.Dialog {
    public final r_2 W;

    public t_2(android.content.Context context) {
        super(context);
        W = new r_2(context);
        setContentView(W);
    }
}
