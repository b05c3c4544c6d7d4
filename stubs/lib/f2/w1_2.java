// Stand-in for Material3's Typography under its obfuscated name (the default text style Text falls back to); theme.TypographySet is its readable name.
package f2;

public class w1_2 {
    /**
     * Only the size; Material3's bodyLarge also sets a 24 sp line height.
     */
    public final f4.n0_2 bodyLarge = new f4.n0_2(16L, androidx.compose.ui.platform.ViewKinds.sp(16), null, null, 0L, 0, 0L);
}
