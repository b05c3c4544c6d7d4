// Stand-in for the view-tree owner lookups as MainActivity calls them: c/f = ViewTreeLifecycleOwner get/set, d = ViewTreeViewModelStoreOwner get.
package androidx.lifecycle;

import android.view.View;

public final class p0_2 {
    private p0_2() {
    }

    public static LifecycleOwner c(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }

    public static ViewModelStoreOwner d(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }

    public static void f(View view, LifecycleOwner owner) {
        ViewTreeLifecycleOwner.set(view, owner);
    }
}
