// Stand-in for a drawable-painter composable under the app's readable name.
package app.image;

public interface Painter {
    void draw(android.graphics.drawable.Drawable drawable, app.runtime.Composer composer, int changed);
}
