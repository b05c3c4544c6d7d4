// Stand-in for a shared store merged code reads before the text context menu (defaultStore; type only).
package app.classify;

public final class Shared {
    public static final app.runtime.Store defaultStore = null;

    private Shared() {
    }
}
