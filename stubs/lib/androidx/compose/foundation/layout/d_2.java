// Stand-in for Compose's SizeKt under its obfuscated name: a = fillMaxWidth, b = fillMaxSize, c = heightIn, f = size, j = Modifier.width.
package androidx.compose.foundation.layout;

public final class d_2 {
    public static final FillElement a = new FillElement(true, false, 1f);
    public static final FillElement b = new FillElement(true, true, 1f);

    public static v2.r_2 c(v2.r_2 modifier, float min, float max) {
        return modifier.c(new SizeElement(Float.NaN, min, Float.NaN, max));
    }

    public static v2.r_2 f(v2.r_2 modifier, float size) {
        return modifier.c(new SizeElement(size, size, size, size));
    }

    public static v2.r_2 j(float width) {
        return new SizeElement(width, Float.NaN, width, Float.NaN);
    }
}
