// Stand-in for Compose ui's reader of the "show layout bounds" system property under an invented name.
package platform;

public final class DebugProperties {
    private DebugProperties() {
    }

    public static boolean readShowLayoutBounds() {
        return false;
    }
}
