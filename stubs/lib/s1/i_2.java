// Stand-in for Compose's BasicTextField (String value) under its obfuscated name: a = an EditText node kept with its focus; typing calls onValueChange.
package s1;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.LocalContent;
import androidx.compose.ui.platform.ViewDrawing;
import androidx.compose.ui.platform.ViewKinds;

public final class i_2 {
    /**
     * BasicTextField(value, onValueChange, modifier, enabled, textStyle, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
     * visualTransformation, onTextLayout, cursorBrush, decorationBox) with the defaults mask of its 16 parameters.
     */
    public static void a(String value, kotlin.jvm.functions.Function1<Object, ?> onValueChange, v2.r_2 modifier, boolean enabled, f4.n0_2 textStyle,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object visualTransformation,
            Object onTextLayout, Object cursorBrush, Object decorationBox, j2.q_2 composer, int changed, int changed1, int defaults) {
        boolean single = (defaults & 1 << 8) == 0 && singleLine;
        f4.n0_2 style = LocalContent.textStyle.merge((defaults & 1 << 5) != 0 ? null : textStyle);
        long color = c3.s_2.specified(style.color) ? style.color : LocalContent.colorScheme.onSurface;
        int keyboard = (defaults & 1 << 6) == 0 && keyboardOptions instanceof KeyboardOptions ? ((KeyboardOptions) keyboardOptions).keyboardType : 0;
        // keyboardActions, onTextLayout and cursorBrush are never read in this stub, unlike
        // Compose's BasicTextField, which runs the keyboard actions, reports each text layout and
        // paints the cursor with the brush.
        ViewKinds.Field field = new ViewKinds.Field(value, onValueChange, (defaults & 1 << 3) != 0 || enabled, style, color, keyboard,
                (defaults & 1 << 11) == 0 && visualTransformation instanceof k4.p_2, single,
                (defaults & 1 << 9) != 0 ? (single ? 1 : Integer.MAX_VALUE) : maxLines, (defaults & 1 << 10) != 0 ? 1 : minLines);
        v2.r_2 m = (defaults & 4) != 0 ? null : modifier;
        if ((defaults & 1 << 15) != 0 || decorationBox == null) {
            ViewDrawing.emit(composer, field, m, null);
            return;
        }
        kotlin.jvm.functions.Function2<Object, Object, Object> inner = (c, ch) -> {
            ViewDrawing.emit(composer, field, androidx.compose.foundation.layout.d_2.a, null);
            return n6.m_2.a;
        };
        ViewDrawing.emit(composer, new androidx.compose.foundation.layout.BoxMeasurePolicy(v2.c_2.Q, false), m,
                () -> ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) decorationBox).invoke(inner, composer, 0));
    }
}
