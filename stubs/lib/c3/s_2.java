// Stand-in for Compose's Color (boxed value class) under its obfuscated name: c = White, b = copy(alpha); the long is ARGB << 32, 16 = Unspecified.
package c3;

public final class s_2 implements app.shape.Shape {
    public static final long c = e0_2.d(0xFFFFFFFFL);
    public static final long UNSPECIFIED = 16L;

    public final long a;

    public s_2(long value) {
        a = value;
    }

    public static long b(float alpha, long color) {
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255);
        return (color & 0x00FFFFFF00000000L) | (a << 56);
    }

    /**
     * Transparent black 0L counts as unspecified here; Compose's isSpecified is false only for
     * Unspecified (16).
     */
    public static boolean specified(long color) {
        return color != UNSPECIFIED && color != 0L;
    }

    /** The Android colour int. */
    public static int argb(long color) {
        return (int) (color >>> 32);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof s_2 && ((s_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
