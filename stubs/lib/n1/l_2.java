// Stand-in for Compose's BoxKt under its obfuscated name: a = Box(modifier) without content, d = the box measure policy (alignment, propagateMinConstraints).
package n1;

import androidx.compose.foundation.layout.BoxMeasurePolicy;

public final class l_2 {
    public static void a(v2.r_2 modifier, j2.q_2 composer, int changed) {
        androidx.compose.ui.platform.ViewDrawing.emit(composer, new BoxMeasurePolicy(v2.c_2.Q, false), modifier, null);
    }

    public static s3.m0_2 d(v2.j_2 alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
