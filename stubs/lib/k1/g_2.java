// Stand-in for Compose foundation's ContentInViewNode under its obfuscated name (h0 requests, j0 tracking focus, l0_3 viewport size; J0 = visible, I0 = focused bounds, H0 = scroll delta, L0 = relocation offset); not reached.
package k1;

public class g_2 {
    public i3.b0_2 h0;
    public boolean j0;
    public long l0_3;

    public boolean J0(b3.c_2 bounds, long size) {
        return true;
    }

    public b3.c_2 I0() {
        return null;
    }

    public static float H0(g_2 node, c_2 spec) {
        return 0f;
    }

    public long L0(b3.c_2 bounds, long size) {
        return 0L;
    }
}
