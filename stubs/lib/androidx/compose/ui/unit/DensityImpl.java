// Stand-in for Compose's DensityImpl: the display's density.
package androidx.compose.ui.unit;

public final class DensityImpl implements r4.c_2 {
    public static final DensityImpl INSTANCE = new DensityImpl();
}
