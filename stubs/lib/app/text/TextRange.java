// Stand-in for Compose's TextRange boxed, under an invented name: start in the high 32 bits, end in the low ones.
package app.text;

public final class TextRange {
    public static final int COMPANION_VALUE = 0;
    public final long packedValue;

    public TextRange(long packedValue) {
        this.packedValue = packedValue;
    }

    public static boolean sameRange(long a, long b) {
        return a == b;
    }

    public static String format(long packed) {
        return "TextRange(" + (int) (packed >> 32) + ", " + (int) packed + ')';
    }
}
