// Stand-in for Compose's ColorScheme (the colours this app sets; packed longs).
package androidx.compose.material3;

/**
 * Only ten colour roles; Compose's ColorScheme also has secondary, tertiary and other roles, which
 * are absent here.
 */
public final class ColorScheme {
    static final ColorScheme LIGHT = new ColorScheme(c3.e0_2.d(0xFF6750A4L), c3.s_2.c, c3.e0_2.d(0xFFFFFBFEL), c3.e0_2.d(0xFF1C1B1FL),
            c3.e0_2.d(0xFFFFFBFEL), c3.e0_2.d(0xFF1C1B1FL), c3.e0_2.d(0xFFB3261EL), c3.e0_2.d(0xFF79747EL), c3.e0_2.d(0xFFF3EDF7L), c3.e0_2.d(0xFFF3EDF7L));

    public final long primary;
    public final long onPrimary;
    public final long background;
    public final long onBackground;
    public final long surface;
    public final long onSurface;
    public final long error;
    public final long outline;
    public final long surfaceContainer;
    public final long surfaceContainerHigh;

    public ColorScheme(long primary, long onPrimary, long background, long onBackground, long surface, long onSurface, long error, long outline,
            long surfaceContainer, long surfaceContainerHigh) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.background = background;
        this.onBackground = onBackground;
        this.surface = surface;
        this.onSurface = onSurface;
        this.error = error;
        this.outline = outline;
        this.surfaceContainer = surfaceContainer;
        this.surfaceContainerHigh = surfaceContainerHigh;
    }

    /** lightColorScheme with the ten colours this app passes and the defaults mask (bits 0, 1, 13, 14, 15, 16, 22, 26, 30, 31). */
    public static ColorScheme light(long primary, long onPrimary, long background, long onBackground, long surface, long onSurface, long error,
            long outline, long c30, long c31, int mask) {
        ColorScheme d = LIGHT;
        return new ColorScheme((mask & 1) != 0 ? d.primary : primary, (mask & 2) != 0 ? d.onPrimary : onPrimary,
                (mask & 1 << 13) != 0 ? d.background : background, (mask & 1 << 14) != 0 ? d.onBackground : onBackground,
                (mask & 1 << 15) != 0 ? d.surface : surface, (mask & 1 << 16) != 0 ? d.onSurface : onSurface,
                (mask & 1 << 22) != 0 ? d.error : error, (mask & 1 << 26) != 0 ? d.outline : outline,
                (mask & 1 << 30) != 0 ? d.surfaceContainer : c30, (mask & 1 << 31) != 0 ? d.surfaceContainerHigh : c31);
    }
}
