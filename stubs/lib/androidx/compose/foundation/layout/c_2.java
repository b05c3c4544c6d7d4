// Stand-in for Compose's PaddingKt under its obfuscated name: c = padding(all), d = padding(horizontal, vertical), e = the same with a defaults mask, f = padding(start, top, end) with a defaults mask.
package androidx.compose.foundation.layout;

public final class c_2 {
    public static v2.r_2 c(v2.r_2 modifier, float all) {
        return modifier.c(new PaddingElement(all, all, all, all));
    }

    public static v2.r_2 d(v2.r_2 modifier, float horizontal, float vertical) {
        return modifier.c(new PaddingElement(horizontal, vertical, horizontal, vertical));
    }

    public static v2.r_2 e(v2.r_2 modifier, float horizontal, float vertical, int mask) {
        return d(modifier, (mask & 1) != 0 ? 0 : horizontal, (mask & 2) != 0 ? 0 : vertical);
    }

    public static v2.r_2 f(v2.r_2 modifier, float start, float top, float end, int mask) {
        return modifier.c(new PaddingElement((mask & 1) != 0 ? 0 : start, (mask & 2) != 0 ? 0 : top, (mask & 4) != 0 ? 0 : end, 0));
    }
}
