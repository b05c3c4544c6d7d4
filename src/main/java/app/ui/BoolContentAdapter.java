/*
 * Wraps one of two composable calls as a two-argument function object: e() takes the composer from
 * its first argument and ignores the second. It forwards flag and arg0 to LogoHeader when kind is
 * 0, and to c.p0_2.a for any other kind, and returns n6.m_2.a either way.
 */
package app.ui;

public final class BoolContentAdapter implements b7.e_2 {
    public final int kind;
    public final boolean flag;
    public final Object arg0;
    public final int flags;

    public BoolContentAdapter(boolean flag, Object arg0, int changed, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.arg0 = arg0;
        this.flags = changed;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    v2.r_2 modifier = (v2.r_2) arg0;
                    j2.q_2 composer = (j2.q_2) composerArg;
                    // Bit 0 is set on the stored flags before j2.x_2.y, so a stored 0 is passed on
                    // as y(1).
                    int changed = j2.x_2.y(flags | 1);
                    ReceiptComponents.LogoHeader(flag, modifier, composer, changed);
                    break;
                }
            default:
                {
                    b7.a_2 action = (b7.a_2) arg0;
                    j2.q_2 composer = (j2.q_2) composerArg;
                    int changed = j2.x_2.y(flags | 1);
                    c.p0_2.a(flag, action, composer, changed);
                    break;
                }
        }
        return n6.m_2.a;
    }
}
