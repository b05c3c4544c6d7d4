// Stand-in for Compose foundation's scrollable semantics scrollBy suspend lambda under its obfuscated name (does nothing here).
package k1;

public final class b1_2 implements b7.e_2 {
    public b1_2(c1_2 node, float x, float y, r6.c_2 continuation) {
    }

    @Override
    public Object e(Object scope, Object continuation) {
        return n6.m_2.a;
    }
}
