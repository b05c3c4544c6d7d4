// Stand-in for androidx.activity's EdgeToEdgeApi29: no enforced bar contrast.
package activity;

import android.view.View;
import android.view.Window;

public class EdgeImpl29 extends EdgeImpl28 {
    @Override
    public void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        super.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        window.setStatusBarContrastEnforced(false);
        // Off here; androidx's EdgeToEdgeApi29 enforces it for auto styles.
        window.setNavigationBarContrastEnforced(false);
    }
}
