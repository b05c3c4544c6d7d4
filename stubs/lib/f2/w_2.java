// Stand-in for Material3's ColorSchemeKt under its obfuscated name: c = lightColorScheme with the ten colours this app sets and the defaults mask.
package f2;

public final class w_2 {
    public static androidx.compose.material3.ColorScheme c(long primary, long onPrimary, long background, long onBackground, long surface,
            long onSurface, long error, long outline, long c30, long c31, int mask) {
        return androidx.compose.material3.ColorScheme.light(primary, onPrimary, background, onBackground, surface, onSurface, error, outline, c30, c31,
                mask);
    }
}
