// Stand-in for Compose's TextRange(start, end) packing under an invented name.
package app.text;

public final class RangeOps {
    private RangeOps() {
    }

    public static long pack(int start, int end) {
        // Skips Compose's non-negative offset check.
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
