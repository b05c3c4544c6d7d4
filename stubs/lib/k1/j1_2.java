// Stand-in for Compose foundation's ScrollingLogic under its obfuscated name (f = scroll with a priority; d = orientation; h/g = float to/from offset, d(float) = reverse if needed, c = dispatch scroll, k = its scope); not reached.
package k1;

public class j1_2 {
    public n0_2 d;
    public Object k;

    public long h(float value) {
        return 0L;
    }

    public float d(float value) {
        return value;
    }

    public float g(long offset) {
        return 0f;
    }

    public long c(Object scope, long delta, int source) {
        return delta;
    }

    public Object f(i1.k0_2 priority, b7.e_2 block, Object continuation) {
        return n6.m_2.a;
    }
}
