/*
 * Packs one of seven composable calls into a two-argument function object, chosen by kind, with
 * two untyped arguments that each branch casts to the types its call expects. e() takes the
 * composer from its first argument and never reads the second. Every branch except kind 0 derives
 * its flags from the stored changed value, and all branches return n6.m_2.a.
 */
package app.ui;

import app.classify.HostState;

public final class ComposeInvokeAdapter implements b7.e_2 {
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final int changed;

    public ComposeInvokeAdapter(int changed, int kind, Object arg0, Object arg1) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.changed = changed;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    String text = (String) arg0;
                    b7.a_2 onClick = (b7.a_2) arg1;
                    j2.q_2 composer = (j2.q_2) composerArg;
                    // Kind 0 does not use the stored value for flags and always passes y(433); the
                    // stored changed value goes to showIconButton as its first argument instead.
                    int flags = j2.x_2.y(433);
                    ReceiptComponents.showIconButton(changed, text, onClick, composer, flags);
                    break;
                }
            case 1:
                {
                    f4.n0_2 style = (f4.n0_2) arg0;
                    r2.c_2 content = (r2.c_2) arg1;
                    j2.q_2 composer = (j2.q_2) composerArg;
                    f2.s1_2.a(style, content, composer, j2.x_2.y(changed | 1));
                    break;
                }
            case 2:
                {
                    g1.e1_2 holder = (g1.e1_2) arg0;
                    j2.q_2 composer = (j2.q_2) composerArg;
                    int flags = j2.x_2.y(changed | 1);
                    holder.a(arg1, composer, flags);
                    break;
                }
            case 3:
                {
                    j2.r1_2 provided = (j2.r1_2) arg0;
                    b7.e_2 content = (b7.e_2) arg1;
                    j2.q_2 composer = (j2.q_2) composerArg;
                    j2.x_2.a(provided, content, composer, j2.x_2.y(changed | 1));
                    break;
                }
            case 4:
                {
                    j2.r1_2[] provided = (j2.r1_2[]) arg0;
                    b7.e_2 content = (b7.e_2) arg1;
                    j2.q_2 composer = (j2.q_2) composerArg;
                    j2.x_2.b(provided, content, composer, j2.x_2.y(changed | 1));
                    break;
                }
            case 5:
                {
                    r2.c_2 content = (r2.c_2) arg0;
                    j2.q_2 composer = (j2.q_2) composerArg;
                    // Unlike the other kinds, bit 0 is set after j2.x_2.y rather than before it,
                    // so the value passed on always has bit 0 set.
                    int flags = j2.x_2.y(changed) | 1;
                    content.c(arg1, composer, flags);
                    break;
                }
            // Any kind outside 0 to 5 lands here, so arg0 must then be a HostState and arg1 an
            // r2.c_2.
            default:
                {
                    HostState host = (HostState) arg0;
                    r2.c_2 content = (r2.c_2) arg1;
                    j2.q_2 composer = (j2.q_2) composerArg;
                    s1.l0_2.b(host, content, composer, j2.x_2.y(changed | 1));
                    break;
                }
        }
        return n6.m_2.a;
    }

    /**
     * Always builds kind 0; the flags parameter is not stored, so showIconButton still receives
     * y(433).
     */
    public ComposeInvokeAdapter(int changed, String text, b7.a_2 onClick, int flags) {
        this.kind = 0;
        this.changed = changed;
        this.arg0 = text;
        this.arg1 = onClick;
    }
}
