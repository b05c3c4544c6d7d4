// Stand-in for Material3's AlertDialog (a) and TextButton (d) under their obfuscated name.
package f2;

import androidx.compose.foundation.layout.PaddingElement;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.LocalContent;
import androidx.compose.ui.platform.Overlays;
import androidx.compose.ui.platform.ViewDrawing;
import androidx.compose.ui.platform.ViewKinds;

public final class e1_2 {
    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, containerColor, iconContentColor, titleContentColor,
     * textContentColor, tonalElevation, properties): a card over a dimmed scrim with title, text and the buttons at the end.
     */
    public static void a(kotlin.jvm.functions.Function0<?> onDismiss, Object confirmButton, v2.r_2 modifier, Object dismissButton, Object title,
            Object text, long containerColor, long iconColor, long titleColor, long textColor, float tonalElevation, Object properties,
            j2.q_2 composer, int changed) {
        androidx.compose.material3.ColorScheme scheme = LocalContent.colorScheme;
        long container = c3.s_2.specified(containerColor) ? containerColor : scheme.surfaceContainerHigh;
        // Drawn as an overlay in the same view tree rather than in Material3's separate dialog
        // window; tonalElevation, iconColor and properties are ignored.
        ViewDrawing.emit(composer, new Overlays.Overlay(false, onDismiss, container), modifier, () -> {
            if (title != null) {
                ViewDrawing.emit(composer, n1.l_2.d(v2.c_2.Q, false), new PaddingElement(0, 0, 0, 16),
                        () -> LocalContent.provide(c3.s_2.specified(titleColor) ? titleColor : scheme.onSurface,
                                new f4.n0_2(16L, ViewKinds.sp(22), null, null, 0L, 0, 0L), () -> j2.q_2.invoke(title, composer, 0)));
            }
            if (text != null) {
                ViewDrawing.emit(composer, n1.l_2.d(v2.c_2.Q, false), new PaddingElement(0, 0, 0, 24),
                        () -> LocalContent.provide(c3.s_2.specified(textColor) ? textColor : scheme.onSurface,
                                new f4.n0_2(16L, ViewKinds.sp(14), null, null, 0L, 0, 0L), () -> j2.q_2.invoke(text, composer, 0)));
            }
            ViewDrawing.emit(composer, new n1.m0_2(new n1.f_2(8, true, null, 1), v2.c_2.a0),
                    androidx.compose.foundation.layout.d_2.a, () -> {
                        if (dismissButton != null) {
                            j2.q_2.invoke(dismissButton, composer, 0);
                        }
                        j2.q_2.invoke(confirmButton, composer, 0);
                    });
        });
    }

    /** TextButton(onClick, modifier, enabled (folded default: true), shape, colors, contentPadding, content): content in the primary colour. */
    public static void d(kotlin.jvm.functions.Function0<?> onClick, v2.r_2 modifier, boolean enabled, Object shape, Object colors, Object padding,
            Object content, j2.q_2 composer, int changed) {
        // enabled, shape, colors and padding are ignored, so the button always takes clicks,
        // unlike Material3's TextButton when disabled.
        ViewDrawing.emit(composer, new ViewKinds.Button(onClick, true, c3.s_2.UNSPECIFIED, 20, false), modifier,
                () -> LocalContent.provide(LocalContent.colorScheme.primary, new f4.n0_2(16L, ViewKinds.sp(14), j4.l_2.Medium, null, 0L, 0, 0L),
                        () -> ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) content).invoke(RowScopeInstance.INSTANCE, composer, 6)));
    }
}
