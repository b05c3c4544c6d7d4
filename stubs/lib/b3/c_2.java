// Stand-in for Compose's Rect under its obfuscated name: a left, b top, c_3 right, d bottom; a() = centre, f = overlaps, h = translate.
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

    public long a() {
        return b_2.pack((a + c_3) / 2f, (b + d) / 2f);
    }

    public boolean f(c_2 other) {
        return c_3 > other.a && other.c_3 > a && d > other.b && other.d > b;
    }

    public c_2 h(long offset) {
        float x = b_2.x(offset), y = b_2.y(offset);
        return new c_2(a + x, b + y, c_3 + x, d + y);
    }
}
