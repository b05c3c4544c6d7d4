// Stand-in for Compose foundation-layout statics under their obfuscated name: a = BoxWithConstraints, b = Spacer, f/g = navigation/status bar insets padding (none under the host).
package n1;

import android.view.View;

import androidx.compose.foundation.layout.BoxMeasurePolicy;
import androidx.compose.ui.platform.ViewDrawing;
import androidx.compose.ui.platform.ViewKinds;

public final class c_2 {
    /** BoxWithConstraints: the constraints are the ComposeView's size (unbounded while it has none). */
    public static void a(v2.r_2 modifier, v2.j_2 alignment, Object content, j2.q_2 composer, int changed) {
        View host = composer.host;
        int w = host != null && host.getWidth() > 0 ? host.getWidth() : host != null ? host.getResources().getDisplayMetrics().widthPixels : Integer.MAX_VALUE;
        int h = host != null && host.getHeight() > 0 ? host.getHeight() : Integer.MAX_VALUE;
        androidx.compose.foundation.layout.b_2 scope = new androidx.compose.foundation.layout.b_2(androidx.compose.ui.unit.DensityImpl.INSTANCE,
                r4.a_2.pack(w, h));
        ViewDrawing.emit(composer, new BoxMeasurePolicy(alignment == null ? v2.c_2.Q : alignment, false), modifier,
                () -> ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) content).invoke(scope, composer, 6));
    }

    public static void b(j2.q_2 composer, v2.r_2 modifier) {
        ViewDrawing.emit(composer, ViewKinds.Spacer.INSTANCE, modifier, null);
    }

    public static v2.r_2 f(v2.r_2 modifier) {
        return modifier;
    }

    public static v2.r_2 g(v2.r_2 modifier) {
        return modifier;
    }
}
