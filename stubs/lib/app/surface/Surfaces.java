// Stand-in for Material3's Surface under the app's readable name: a box with the modifier around the content.
package app.surface;

public final class Surfaces {
    public static void surface(app.modifier.Modifier modifier, Object content, app.runtime.Composer composer, int changed) {
        androidx.compose.ui.platform.ViewDrawing.emit(composer, n1.l_2.d(v2.c_2.Q, true), (v2.r_2) modifier,
                () -> j2.q_2.invoke(content, composer, 0));
    }
}
