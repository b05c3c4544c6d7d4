// Stand-in for a merged Compose foundation suspend lambda (a drag/scroll start handler) under an invented name in the app's package (type only).
package app.ui;

public final class SuspendBody {
    public SuspendBody(int kind, Object state) {
    }
}
