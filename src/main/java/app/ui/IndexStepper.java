/*
 * Calls back with an index. Mode 0 passes index - 1 to the b7.c_2 source, mode 1 passes index + 1
 * and mode 2 passes index itself, so index 3 gives 2, 4 or 3. Any other mode expects a d2.w_2
 * source and returns what ((f4.k0_2) source.e).b.d(index) yields.
 */
package app.ui;

public final class IndexStepper implements b7.a_2 {
    public final Object source;
    public final int index;
    public final int mode;

    public IndexStepper(int index, int mode, Object source) {
        this.mode = mode;
        this.source = source;
        this.index = index;
    }

    @Override
    public final Object i() {
        switch (mode) {
            case 0:
                ((b7.c_2) source).g(
                        index - 1);
                return n6.m_2.a;
            case 1:
                ((b7.c_2) source).g(
                        index + 1);
                return n6.m_2.a;
            case 2:
                ((b7.c_2) source).g(index);
                return n6.m_2.a;
            default:
                return ((f4.k0_2) ((d2.w_2) source).e).b.d(index);
        }
    }
}
