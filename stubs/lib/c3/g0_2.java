// Stand-in for Compose's Shadow under its obfuscated name: a colour, b offset, c_3 blur radius.
package c3;

public final class g0_2 {
    public final long a;
    public final long b;
    public final float c_3;

    public g0_2(long color, long offset, float blurRadius) {
        a = color;
        b = offset;
        c_3 = blurRadius;
    }
}
