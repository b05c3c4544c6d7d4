// Stand-in for Compose's Density under its obfuscated name: o0 = Int.toDp, x = Dp.toPx (the display's density).
package r4;

public interface c_2 {
    default float density() {
        return android.content.res.Resources.getSystem().getDisplayMetrics().density;
    }

    default float o0(int px) {
        return px / density();
    }

    default float x(float dp) {
        return dp * density();
    }
}
