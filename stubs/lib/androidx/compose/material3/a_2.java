// Stand-in for Material3's Switch under its obfuscated name: a = Switch(checked, onCheckedChange, modifier, enabled, colors) with a defaults mask.
package androidx.compose.material3;

import androidx.compose.ui.platform.ViewDrawing;
import androidx.compose.ui.platform.ViewKinds;

public final class a_2 {
    public static void a(boolean checked, kotlin.jvm.functions.Function1<Object, ?> onCheckedChange, v2.r_2 modifier, boolean enabled, Object colors,
            j2.q_2 composer, int changed, int defaults) {
        // colors is ignored, so Material3's SwitchColors never reach the toggle.
        ViewDrawing.emit(composer, new ViewKinds.Toggle(checked, onCheckedChange, (defaults & 0x10) != 0 || enabled), (defaults & 4) != 0 ? null : modifier,
                null);
    }
}
