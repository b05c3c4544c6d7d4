// Stand-in for Compose's Rect under its obfuscated name: a left, b top, c_3 right, d bottom.
package b3;

public final class c_2 {
    public final float a;
    public final float b;
    public final float c_3;
    public final float d;

    public c_2(float left, float top, float right, float bottom) {
        a = left;
        b = top;
        c_3 = right;
        d = bottom;
    }
}
