// Stand-in for androidx.activity's EdgeToEdgeApi30: content reaches into every cutout.
package activity;

import android.view.Window;
import android.view.WindowManager;

public class EdgeImpl30 extends EdgeImpl29 {
    @Override
    public void adjustLayout(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
