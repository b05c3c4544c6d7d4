// Stand-in for an image composable restart target under the app's readable name (not reached here; draws nothing).
package app.image;

public final class Images {
    public static void image(Object source, Object options, app.runtime.Composer composer, int changed) {
    }
}
