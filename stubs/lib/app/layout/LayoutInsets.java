// Stand-in for Compose's window-insets selector lambda under the app's readable name.
package app.layout;

public final class LayoutInsets {
    public final int kind;

    public LayoutInsets(int kind) {
        this.kind = kind;
    }
}
