// Stand-in for Compose foundation's mouse-wheel animation constants (Dp) under their obfuscated name; a(float) = the float is about zero.
package k1;

public final class h0_2 {
    public static final float a = 1f;
    public static final float b = 1f;

    public static boolean a(float value) {
        return Math.abs(value) < 0.5f;
    }

    private h0_2() {
    }
}
