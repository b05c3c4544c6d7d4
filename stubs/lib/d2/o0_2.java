// Stand-in for a Compose foundation text FlowCollector under its obfuscated name (collects nothing here).
package d2;

public final class o0_2 implements o7.e_2 {
    public o0_2(int kind, Object owner, l7.v_2 scope) {
    }

    @Override
    public Object c(Object value, Object continuation) {
        return n6.m_2.a;
    }
}
