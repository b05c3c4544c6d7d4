// Stand-in for Compose's LocalContentColor, LocalTextStyle and MaterialTheme's colour scheme: values provided around content while it composes.
package androidx.compose.material3;

public final class LocalContent {
    /** Packed colour (16 = unspecified: Text falls back to the scheme's onSurface). */
    public static long contentColor = c3.s_2.UNSPECIFIED;
    public static f4.n0_2 textStyle = f4.n0_2.DEFAULT;
    public static ColorScheme colorScheme = ColorScheme.LIGHT;

    private LocalContent() {
    }

    /** Runs content with this content colour and text style (null keeps the current one). */
    public static void provide(long color, f4.n0_2 style, Runnable content) {
        long oldColor = contentColor;
        f4.n0_2 oldStyle = textStyle;
        // 0L is Compose's packed Transparent, and here it keeps the old colour; Compose would
        // provide transparent.
        if (color != 0L) {
            contentColor = color;
        }
        if (style != null) {
            textStyle = oldStyle.merge(style);
        }
        try {
            content.run();
        } finally {
            contentColor = oldColor;
            textStyle = oldStyle;
        }
    }
}
