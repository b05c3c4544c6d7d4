// Stand-in for Compose's Arrangement.SpacedAligned under its obfuscated name (also Start/Top/Center/End): space in dp and where the children sit on the main axis.
package n1;

public final class f_2 implements b_2, androidx.compose.foundation.layout.Arrangement.Vertical {
    public final float a;
    public final boolean b;
    public final Object c;
    /** Main-axis position of the group: -1 start/top, 0 centre, 1 end/bottom. */
    public final int bias;

    /** spacedBy(space, alignment): an alignment function centres the group (the only one the app passes). */
    public f_2(float space, boolean rtlMirror, Object align) {
        this(space, rtlMirror, align, align == null ? -1 : 0);
    }

    public f_2(float space, boolean rtlMirror, Object align, int bias) {
        a = space;
        b = rtlMirror;
        c = align;
        this.bias = bias;
    }
}
