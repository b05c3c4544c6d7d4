// Stand-in for androidx.core's ViewCompat under its obfuscated name (f = setOnApplyWindowInsetsListener).
package i5;

public final class q_2 {
    private q_2() {
    }

    public static void f(android.view.View view, androidx.core.view.OnApplyWindowInsetsListener listener) {
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
