// Stand-in for Material3's DropdownMenu (a) and DropdownMenuItem (b) under their obfuscated name: a menu card laid over the content below its anchor.
package f2;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.material3.LocalContent;
import androidx.compose.ui.platform.Overlays;
import androidx.compose.ui.platform.ViewDrawing;
import androidx.compose.ui.platform.ViewKinds;

public final class o_2 {
    /** DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor, tonalElevation, shadowElevation, content). */
    public static void a(boolean expanded, kotlin.jvm.functions.Function0<?> onDismiss, v2.r_2 modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float tonalElevation, float shadowElevation, Object content, j2.q_2 composer,
            int changed) {
        composer.X(0x3c5a1f20);
        if (expanded) {
            long color = c3.s_2.specified(containerColor) ? containerColor : LocalContent.colorScheme.surfaceContainer;
            // offset, scrollState, shape and elevations are ignored, so the menu neither shifts
            // nor scrolls as Material3's popup does.
            ViewDrawing.emit(composer, new Overlays.Overlay(true, onDismiss, color), modifier,
                    () -> ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) content).invoke(ColumnScopeInstance.INSTANCE, composer, 6));
        }
        composer.p(false);
    }

    /** DropdownMenuItem(text, onClick, modifier, enabled (folded default: true), leadingIcon, trailingIcon): a full-width clickable row. */
    public static void b(Object text, kotlin.jvm.functions.Function0<?> onClick, v2.r_2 modifier, boolean enabled, Object leadingIcon,
            Object trailingIcon, j2.q_2 composer, int changed) {
        v2.r_2 m = (modifier == null ? v2.o_2.a : modifier).c(androidx.compose.foundation.layout.d_2.a);
        // enabled and trailingIcon are ignored; Material3's item shows the trailing icon after the
        // text.
        ViewDrawing.emit(composer, new ViewKinds.Button(onClick, true, c3.s_2.UNSPECIFIED, 0, true), m,
                () -> LocalContent.provide(LocalContent.colorScheme.onSurface, null, () -> {
                    if (leadingIcon != null) {
                        j2.q_2.invoke(leadingIcon, composer, 0);
                    }
                    j2.q_2.invoke(text, composer, 0);
                }));
    }
}
