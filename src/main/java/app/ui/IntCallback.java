/*
 * Passes an int to target.h: g unboxes the Integer argument (a null one throws
 * NullPointerException), and for kind 0, 1 or any other value calls target.h with it, then returns
 * n6.m_2.a.
 */
package app.ui;

public final class IntCallback implements b7.c_2 {
    public final int kind;
    public final j2.f1_2 target;

    public IntCallback(j2.f1_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object g(Object value) {
        int intValue = (Integer) value;
        switch (this.kind) {
            case 0:
                this.target.h(intValue);
                break;
            case 1:
                this.target.h(intValue);
                break;
            default:
                this.target.h(intValue);
                break;
        }
        return n6.m_2.a;
    }
}
