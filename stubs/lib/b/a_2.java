// Stand-in for a frame-loop suspend lambda of Compose foundation under its obfuscated name (returns at once here).
package b;

public final class a_2 implements b7.e_2 {
    public a_2(int arity, Object completion) {
    }

    @Override
    public Object e(Object scope, Object continuation) {
        return n6.m_2.a;
    }
}
