package app.ui;

/**
 * Color constants shared by the dialog and finance card code; each value is computed once, when
 * the class loads.
 */
public abstract class ColorPalette {
    public static final long ColorLight = c3.e0_2.d(4294507003L);
    public static final long ColorPale = c3.e0_2.d(4293849590L);

    public static final long ColorContent = c3.s_2.c;
    public static final long ColorTeal = c3.e0_2.d(4280572927L);

    public static final long ColorGreen = c3.e0_2.d(4285218784L);
    public static final long ColorRed = c3.e0_2.d(4279572512L);

    public static final long ColorAmber = c3.e0_2.d(4284179570L);

    public static final long ColorBlueGrey = c3.e0_2.d(4279204671L);

    public static final long ColorIndigo = c3.e0_2.d(4288305920L);

    public static final long ColorSlate = c3.e0_2.d(4289995544L);

    // The same colours under the names other files use, mapped by value.
    public static final long textPrimary = ColorRed, textSecondary = ColorAmber, muted = ColorAmber, primary = ColorTeal, accent = ColorTeal;
    public static final long danger = ColorSlate, error = ColorSlate, warning = ColorIndigo, success = ColorBlueGrey, info = ColorGreen;
    public static final long surface = ColorContent, colourContent = ColorContent, colourTeal = ColorTeal, colourLight = ColorLight,
            colourAmber = ColorAmber;
}
