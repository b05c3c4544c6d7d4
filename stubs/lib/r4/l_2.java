// Stand-in for Compose's IntSize (boxed) under its obfuscated name; a = the packed size, static a = equals.
package r4;

public final class l_2 {
    public final long a;

    public l_2(long packed) {
        a = packed;
    }

    public static boolean a(long x, long y) {
        return x == y;
    }
}
