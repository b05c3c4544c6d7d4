// Stand-in for ViewTreeSavedStateRegistryOwner.get as MainActivity calls it.
package savedstate;

import android.view.View;

public final class ViewTreeLookup {
    private ViewTreeLookup() {
    }

    public static androidx.savedstate.SavedStateRegistryOwner findRegistryOwner(View view) {
        return androidx.savedstate.ViewTreeSavedStateRegistryOwner.get(view);
    }
}
