/*
 * Wraps one of four render calls as a two-argument callback. The first argument is cast to the
 * composer j2.q_2, and the second is unboxed and discarded. kind picks which call receives the
 * captured value and changedFlags, and every branch returns the shared constant n6.m_2.a.
 */
package app.ui;

public final class ActionLambda2 implements b7.e_2 {

    public final int kind;
    public final int changedFlags;
    public final Object captured;

    /**
     * The fourth argument becomes kind and the second becomes changedFlags. Kinds 0, 1 and 2 have
     * their own branches, and any other value reaches the default branch.
     */
    public ActionLambda2(Object obj, int i, int i1, int i2) {
        this.kind = i2;
        this.changedFlags = i;
        this.captured = obj;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                String str = (String) this.captured;
                j2.q_2 composer = (j2.q_2) obj;
                ((Integer) obj2).intValue();
                // Kind 0 sets the low bit of changedFlags before it goes through j2.x_2.y. Kinds 1
                // and 2 instead pass the fixed 49 through y and hand changedFlags over as the
                // first argument.
                ReceiptComponents.plainText(str, composer, j2.x_2.y(changedFlags | 1));
                break;
            }
            case 1: {
                StateHolder stateHolder = (StateHolder) this.captured;
                j2.q_2 composer = (j2.q_2) obj;
                ((Integer) obj2).intValue();
                int updated = j2.x_2.y(49);
                ReceiptComponents.ReviewScreen(changedFlags, stateHolder, composer, updated);
                break;
            }
            case 2: {
                b7.c_2 callback = (b7.c_2) this.captured;
                j2.q_2 composer = (j2.q_2) obj;
                ((Integer) obj2).intValue();
                int updated = j2.x_2.y(49);
                DashboardScreen.drawTabs(changedFlags, callback, composer, updated);
                break;
            }
            default: {
                v2.r_2 fillMaxSize = (v2.r_2) this.captured;
                j2.q_2 composer = (j2.q_2) obj;
                ((Integer) obj2).intValue();
                s1.e_2.b(fillMaxSize, composer, j2.x_2.y(1), changedFlags);
                break;
            }
        }
        return n6.m_2.a;
    }

    public ActionLambda2(String str, int i) {
        this.kind = 0;
        this.captured = str;
        this.changedFlags = i;
    }

    /**
     * Fixes kind at 3, which the default branch handles; the third int becomes changedFlags.
     */
    public ActionLambda2(v2.r_2 modifier, int i, int i1) {
        this.kind = 3;
        this.captured = modifier;
        this.changedFlags = i1;
    }
}
