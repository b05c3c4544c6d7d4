// Stand-in for Compose's Image(painter, modifier, alignment, contentScale) under the app's readable name.
package app.foundation;

public final class Scaffold {
    /**
     * Ignores alignment and scale, which Compose's Image applies.
     */
    public static void show(app.paint.Title painter, app.modifier.Modifier modifier, app.modifier.Arrangement alignment, app.measure.Density scale,
            app.runtime.Composer composer, int changed) {
        androidx.compose.ui.platform.ViewDrawing.emit(composer, new androidx.compose.ui.platform.ViewKinds.Image((h3.b_2) painter, null, 0L),
                (v2.r_2) modifier, null);
    }
}
