// Stand-in for a prebuilt RowScope Modifier.weight(1f) under its obfuscated name.
package n1;

public final class n0_2 {
    public static v2.r_2 a() {
        return new androidx.compose.foundation.layout.LayoutWeightElement(1f, true);
    }
}
