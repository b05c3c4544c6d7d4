// Readable twin of Compose runtime's top-level functions (j2.x_2).
package app.runtime;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static int updateChangedFlags(int flags) {
        return j2.x_2.y(flags);
    }

    public static MutableState mutableStateOf(Object value) {
        return j2.x_2.r(value);
    }

    public static void set(Object setter, j2.q_2 composer, Object value) {
        j2.x_2.w(setter, composer, value);
    }
}
