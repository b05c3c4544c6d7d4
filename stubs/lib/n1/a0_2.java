// Stand-in for Compose's InsetsListener under its obfuscated name (no insets under the host).
package n1;

import android.view.View;

public class a0_2 extends android.view.WindowInsetsAnimation.Callback
        implements View.OnAttachStateChangeListener, androidx.core.view.OnApplyWindowInsetsListener {
    public a0_2() {
        super(DISPATCH_MODE_CONTINUE_ON_SUBTREE);
    }

    /**
     * Passes insets through without recording them, unlike Compose, which updates its insets
     * holder.
     */
    @Override
    public android.view.WindowInsets onProgress(android.view.WindowInsets insets, java.util.List<android.view.WindowInsetsAnimation> animations) {
        return insets;
    }

    @Override
    public androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View v, androidx.core.view.WindowInsetsCompat insets) {
        return insets;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }
}
