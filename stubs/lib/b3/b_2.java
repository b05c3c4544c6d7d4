// Stand-in for Compose's Offset (boxed) under its obfuscated name: a = packed (x float bits upper, y lower); a = copy$default, b = equals, d = minus, e = plus.
package b3;

public final class b_2 {
    public final long a;

    public b_2(long packed) {
        a = packed;
    }

    static float x(long o) {
        return Float.intBitsToFloat((int) (o >>> 32));
    }

    static float y(long o) {
        return Float.intBitsToFloat((int) o);
    }

    static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** copy(x, y) with a mask: bit 1 keeps x, bit 2 keeps y. */
    public static long a(long offset, float value, int mask) {
        // One value fills each coordinate not kept, where Offset.copy takes separate x and y.
        return pack((mask & 1) != 0 ? x(offset) : value, (mask & 2) != 0 ? y(offset) : value);
    }

    public static boolean b(long p, long q) {
        return p == q;
    }

    public static long d(long p, long q) {
        return pack(x(p) - x(q), y(p) - y(q));
    }

    public static long e(long p, long q) {
        return pack(x(p) + x(q), y(p) + y(q));
    }
}
