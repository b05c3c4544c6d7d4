/*
 * Builds five shared n0_2 text styles once, in the static initializer, from ColorPalette colors
 * and sizes passed through c_2.G. The title uses 16, body and label use 14, and caption and hint
 * use 12.
 */
package app.ui;

import f4.n0_2;
import j4.l_2;
import m3.c_2;

public abstract class TextStyles {

    public static final n0_2 titleStyle;
    public static final n0_2 bodyStyle;
    public static final n0_2 labelStyle;
    public static final n0_2 captionStyle;
    public static final n0_2 hintStyle;

    static {
        // Title, label and hint also pass l_2.U and the mask 16777208, while body and caption pass
        // null and 16777212.
        titleStyle = new n0_2(ColorPalette.textPrimary, c_2.G(16), l_2.U, 0L, 0, 0L, 16777208);
        bodyStyle = new n0_2(ColorPalette.textPrimary, c_2.G(14), null, 0L, 0, 0L, 16777212);
        labelStyle = new n0_2(ColorPalette.textPrimary, c_2.G(14), l_2.U, 0L, 0, 0L, 16777208);
        captionStyle = new n0_2(ColorPalette.textSecondary, c_2.G(12), null, 0L, 0, 0L, 16777212);
        hintStyle = new n0_2(ColorPalette.textPrimary, c_2.G(12), l_2.U, 0L, 0, 0L, 16777208);
    }
}
