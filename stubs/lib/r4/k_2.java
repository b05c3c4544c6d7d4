// Stand-in for Compose's IntRect under its obfuscated name: a left, b top, c_3 right, d bottom; c() width, b() height.
package r4;

public final class k_2 {
    public final int a;
    public final int b;
    public final int c_3;
    public final int d;

    public k_2(int left, int top, int right, int bottom) {
        a = left;
        b = top;
        c_3 = right;
        d = bottom;
    }

    public int c() {
        return c_3 - a;
    }

    public int b() {
        return d - b;
    }
}
