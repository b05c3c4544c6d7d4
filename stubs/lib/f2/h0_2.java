// Stand-in for Material3's Icon under its obfuscated name: a = Icon(painter, contentDescription, modifier, tint), an ImageView 24 dp unless sized.
package f2;

import androidx.compose.foundation.layout.SizeElement;
import androidx.compose.ui.platform.ViewDrawing;
import androidx.compose.ui.platform.ViewKinds;

public final class h0_2 {
    public static void a(h3.b_2 painter, String contentDescription, v2.r_2 modifier, long tint, j2.q_2 composer, int changed) {
        v2.r_2 sized = new SizeElement(24, 24, 24, 24).c(modifier == null ? v2.o_2.a : modifier);
        // An unspecified tint takes the content colour here; Material3's Icon then leaves the
        // painter untinted.
        long t = c3.s_2.specified(tint) ? tint : androidx.compose.material3.LocalContent.contentColor;
        ViewDrawing.emit(composer, new ViewKinds.Image(painter, contentDescription, t), sized, null);
    }
}
