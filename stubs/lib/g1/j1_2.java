// Stand-in for a merged animation-core lambda under its obfuscated name (a Function1 of the frame time).
package g1;

public final class j1_2 implements b7.c_2 {
    public final int kind;

    public j1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object frameTimeNanos) {
        return n6.m_2.a;
    }
}
