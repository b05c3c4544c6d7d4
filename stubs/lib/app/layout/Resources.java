// Stand-in for Compose's navigationBarsPadding under the app's readable name (no insets under the host).
package app.layout;

public final class Resources {
    /**
     * Adds no padding, unlike Compose's navigationBarsPadding.
     */
    public static app.modifier.Modifier pad(app.modifier.Modifier modifier) {
        return modifier;
    }
}
