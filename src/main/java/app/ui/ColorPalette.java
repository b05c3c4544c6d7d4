/*
 * Holds the app's colour constants as long values, each except surface produced by c3.e0_2.d from
 * a fixed long; AppTheme in DialogsKt feeds several of them into its colour scheme.
 */
package app.ui;

public abstract class ColorPalette {
    public static final long background = c3.e0_2.d(4294507003L);
    public static final long border = c3.e0_2.d(4293849590L);

    public static final long surface = c3.s_2.c;
    public static final long primary = c3.e0_2.d(4280572927L);

    public static final long info = c3.e0_2.d(4285218784L);
    public static final long textPrimary = c3.e0_2.d(4279572512L);

    public static final long textSecondary = c3.e0_2.d(4284179570L);

    public static final long success = c3.e0_2.d(4279204671L);

    public static final long warning = c3.e0_2.d(4288305920L);

    public static final long danger = c3.e0_2.d(4289995544L);
}
