// Stand-in for a merged cancellation-handler lambda under its obfuscated name (nothing to undo here).
package c3;

public final class n_2 implements b7.c_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public n_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object g(Object cause) {
        return n6.m_2.a;
    }
}
