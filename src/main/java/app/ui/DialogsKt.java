package app.ui;

public abstract class DialogsKt {
    public static final float dialogPadding;

    static {
        dialogPadding = 8;
    }

    /**
     * The app's theme (MaterialTheme with the palette's colour scheme) around content. It draws
     * unless dirty has bit 0x2 set and bit 0x1 clear. For example, dirty = 2 skips drawing and
     * calls composer.S.
     */
    public static final void AppTheme(app.composable.Content content, j2.q_2 composer, int dirty) {
        composer.Y(-78798544);

        if (composer.P(dirty & 1, (dirty & 0x3) != 0x2)) {
            long containerColor = ColorPalette.primary;
            long headlineColor = c3.s_2.c;
            long labelColor = ColorPalette.background;
            long actionColor = ColorPalette.textPrimary;
            long disabledContent = ColorPalette.surface;
            long iconColor2 = ColorPalette.border;

            // actionColor is passed twice and disabledContent three times.
            f2.m0_2.b(f2.w_2.c(containerColor, headlineColor, labelColor, actionColor,
                    disabledContent, actionColor, ColorPalette.danger, iconColor2, disabledContent, disabledContent,
                    1002315772), null, new f2.w1_2(), content, composer, 3456);
        } else {
            composer.S();
        }
        j2.s1_2 scope = composer.t();
        // When a scope is returned, it receives an ActionLambda4 carrying the same content and
        // dirty.
        if (scope != null) {
            scope.d = new ActionLambda4(content, dirty, 1);
        }
    }
}
