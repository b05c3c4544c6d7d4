// Stand-in for Compose's BorderKt under its obfuscated name: i = Modifier.border(width, color, shape).
package a;

public final class a_2 {
    public static v2.r_2 i(v2.r_2 modifier, float width, long color, c3.d0_2 shape) {
        return modifier.c(new androidx.compose.foundation.BorderModifierNodeElement(width, color, shape));
    }
}
