// Stand-in for Compose foundation's InlineClassHelper under its obfuscated name: c, d = throwIllegalStateException.
package m1;

public final class b_2 {
    public static void c(String message) {
        throw new IllegalStateException(message);
    }

    public static void d(String message) {
        throw new IllegalStateException(message);
    }
}
