// Stand-in for activity-compose's DefaultActivityContentLayoutParams.
package content;

import android.view.ViewGroup;

/**
 * Width and height both wrap content.
 */
public final class ContentDefaults {
    public static final ViewGroup.LayoutParams DEFAULT_CONFIG =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private ContentDefaults() {
    }
}
