// Stand-in for Compose's RoundedCornerShapeKt under its obfuscated name: a = RoundedCornerShape(dp).
package r1;

public final class e_2 {
    public static androidx.compose.foundation.shape.RoundedCornerShape a(float radius) {
        return new androidx.compose.foundation.shape.RoundedCornerShape(radius);
    }
}
