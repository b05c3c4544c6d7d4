// Stand-in for Compose foundation's drag/scrollable gesture node under its obfuscated name (n0 drag offset, k0 drag channel, v0 = its coroutine scope); not reached.
package k1;

public class c1_2 {
    public long n0;
    public n7.r_2 k0;

    public l7.v_2 v0() {
        return null;
    }
}
