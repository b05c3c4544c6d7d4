// Stand-in for Compose's TextUnit (boxed) under its obfuscated name: a = packed value, c = Unspecified, c(v) = value, b(v) = type, a(x, y) = equals.
package r4;

public final class o_2 {
    public static final long c = 0L;

    public final long a;

    public o_2(long packed) {
        a = packed;
    }

    public static float c(long unit) {
        return Float.intBitsToFloat((int) unit);
    }

    public static long b(long unit) {
        return unit >>> 32;
    }

    public static boolean a(long x, long y) {
        return x == y;
    }
}
