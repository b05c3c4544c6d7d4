// Stand-in for Compose's Brush under its obfuscated name; its statics are the merged ColorKt/RectangleShape/RectHelper ones (a = RectangleShape, d = Color(argb), w = toComposeRect).
package c3;

public abstract class e0_2 {
    public static final d0_2 a = new androidx.compose.foundation.shape.RoundedCornerShape(0);

    /** Color(argb): the packed sRGB colour, ARGB in the upper 32 bits. */
    public static long d(long argb) {
        return argb << 32;
    }

    public static b3.c_2 w(android.graphics.RectF r) {
        return new b3.c_2(r.left, r.top, r.right, r.bottom);
    }
}
