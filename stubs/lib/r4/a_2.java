// Stand-in for Compose's Constraints statics under their obfuscated name; here a constraints long packs maxWidth (upper) and maxHeight (lower) in px, Integer.MAX_VALUE = unbounded.
package r4;

public final class a_2 {
    public static long pack(int maxWidth, int maxHeight) {
        return (long) maxWidth << 32 | (maxHeight & 0xffffffffL);
    }

    /** hasBoundedHeight */
    public static boolean c(long constraints) {
        return g(constraints) != Integer.MAX_VALUE;
    }

    /** maxHeight */
    public static int g(long constraints) {
        return (int) constraints;
    }
}
