// Stand-in for Material3's lightColorScheme under a readable name (the same as f2.w_2.c).
package theme;

public final class ColorSchemes {
    public static androidx.compose.material3.ColorScheme create(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8,
            long c9, int mask) {
        return f2.w_2.c(c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, mask);
    }
}
