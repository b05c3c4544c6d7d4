// Stand-in for Compose Material3's TextKt under its obfuscated name: b = Text (a TextView node), a = ProvideTextStyle.
package f2;

import androidx.compose.material3.LocalContent;
import androidx.compose.ui.platform.ViewDrawing;
import androidx.compose.ui.platform.ViewKinds;

public final class s1_2 {
    /**
     * Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style,
     * composer, changed, changed1, defaults): a set bit of defaults (bits of Text's 18 parameters) means the default is used.
     */
    public static void b(String text, v2.r_2 modifier, long color, long fontSize, Object fontWeight, long letterSpacing, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, f4.n0_2 style, j2.q_2 composer, int changed, int changed1,
            int defaults) {
        // letterSpacing and lineHeight are dropped here, while Material3's Text applies both.
        show(composer, text, (defaults & 2) != 0 ? null : modifier, (defaults & 4) != 0 ? 0L : color, (defaults & 1 << 4) != 0 ? 0L : fontSize,
                (defaults & 1 << 6) != 0 ? null : (j4.l_2) fontWeight, (defaults & 1 << 10) != 0 ? null : (q4.k_2) textAlign,
                (defaults & 1 << 12) != 0 ? 1 : overflow, (defaults & 1 << 13) != 0 || softWrap, (defaults & 1 << 14) != 0 ? Integer.MAX_VALUE : maxLines,
                (defaults & 1 << 15) != 0 ? 1 : minLines, (defaults & 1 << 17) != 0 ? null : style);
    }

    /** The Text every name ends in: the colour is the given one, else the style's, else the content colour, else the scheme's onSurface. */
    public static void show(j2.q_2 composer, String text, v2.r_2 modifier, long color, long fontSize, j4.l_2 fontWeight, q4.k_2 textAlign,
            int overflow, boolean softWrap, int maxLines, int minLines, f4.n0_2 style) {
        f4.n0_2 merged = LocalContent.textStyle.merge(style).merge(new f4.n0_2(16L, fontSize, fontWeight, null, 0L, textAlign == null ? 0 : textAlign.a, 0L));
        long c = c3.s_2.specified(color) ? color
                : c3.s_2.specified(merged.color) ? merged.color
                : c3.s_2.specified(LocalContent.contentColor) ? LocalContent.contentColor : LocalContent.colorScheme.onSurface;
        // Line counts below 1 are raised to 1 here; Compose's Text throws IllegalArgumentException
        // for them.
        ViewDrawing.emit(composer, new ViewKinds.Text(text == null ? "" : text, merged, c, overflow, softWrap, Math.max(maxLines, 1), Math.max(minLines, 1)),
                modifier, null);
    }

    /** ProvideTextStyle(style, content): the content's Text merges this style. */
    public static void a(f4.n0_2 style, Object content, j2.q_2 composer, int changed) {
        LocalContent.provide(0L, style, () -> j2.q_2.invoke(content, composer, 0));
    }
}
