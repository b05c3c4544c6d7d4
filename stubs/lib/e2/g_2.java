// Stand-in for a Compose animation suspend lambda over a Transition under its obfuscated name (returns at once here).
package e2;

public final class g_2 implements b7.e_2 {
    public g_2(g1.e1_2 transition, Object completion) {
    }

    @Override
    public Object e(Object scope, Object continuation) {
        return n6.m_2.a;
    }
}
