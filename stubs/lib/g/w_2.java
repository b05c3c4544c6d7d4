// Stand-in for an OnBackInvokedCallback of androidx.activity / Compose's popup under its obfuscated name (does nothing here).
package g;

public class w_2 implements android.window.OnBackInvokedCallback {
    @Override
    public void onBackInvoked() {
    }
}
