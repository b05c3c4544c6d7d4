// Stand-in for androidx.activity's EdgeToEdgeApi28: content reaches into short-edge cutouts.
package activity;

import android.view.Window;
import android.view.WindowManager;

public class EdgeImpl28 extends EdgeImplBase {
    @Override
    public void adjustLayout(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
