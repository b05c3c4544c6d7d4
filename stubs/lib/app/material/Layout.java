// Stand-in for a Material3 content layout restart target under the app's readable name (spacing in dp; draw runs the content).
package app.material;

public final class Layout {
    public static final float spacing = 8;

    public static void draw(app.composable.Content content, app.runtime.Composer composer, int changed) {
        j2.q_2.invoke(content, composer, 0);
    }
}
