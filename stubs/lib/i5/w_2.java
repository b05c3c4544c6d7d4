// Stand-in for androidx.core's WindowInsetsAnimationCompat helpers under their obfuscated name (a = a reflected field, b = set the callback; no insets animate here).
package i5;

public final class w_2 {
    public static final java.lang.reflect.Field a = null;

    private w_2() {
    }

    /**
     * The callback is dropped and never called, while the real setCallback installs it on the
     * view.
     */
    public static void b(android.view.View view, Object callback) {
    }
}
