// Restart of DashboardScreen.drawIconButton: ComposeInvokeAdapter kind 0 under the name DashboardScreen uses.
package app.ui;

public final class IconButtonLambda extends ComposeInvokeAdapter {
    public IconButtonLambda(int iconRes, String contentDescription, app.fn.ZeroArgFunction onClick, int flags) {
        super(iconRes, 0, contentDescription, onClick);
    }
}
