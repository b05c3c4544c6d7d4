// Stand-in for Compose's OffsetNode under its obfuscated name: e0, f0 = x, y in dp; i0 = rtlAware.
package n1;

public class g0_2 {
    public float e0;
    public float f0;
    public boolean i0;
}
