// Stand-in for androidx.activity's SystemBarStyle.auto(TRANSPARENT, TRANSPARENT, detectDarkMode).
package activity;

public final class BarStyle {
    public final Object detectDarkMode;

    public BarStyle(Object detectDarkMode) {
        this.detectDarkMode = detectDarkMode;
    }

    public int scrim(boolean dark) {
        return android.graphics.Color.TRANSPARENT;
    }
}
