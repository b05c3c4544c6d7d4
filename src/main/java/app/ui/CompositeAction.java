/*
 * Packs up to three captured objects and a mode so that one callback type, e(arg1, arg2), can
 * serve several UI actions. Mode 0 draws a KeyValueRow, mode 1 handles a pointer event against a
 * page, and mode 2 adds a drag step to a running float. Mode 3 and every other mode pass the
 * captured objects on to two composable calls. The casts in e hold only if the constructor got the
 * types its mode expects.
 */
package app.ui;

public final class CompositeAction implements b7.e_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int mode;

    public CompositeAction(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Objects built here always take the KeyValueRow branch, because mode is set to 0 whatever
     * mode argument is given.
     */
    public CompositeAction(String key, String value, v2.r_2 modifier, int mode) {
        this.mode = 0;
        this.first = key;
        this.second = value;
        this.third = modifier;
    }

    /**
     * Stores the modifier as third, and the mode 3 and default branches pass it first to their
     * calls.
     */
    public CompositeAction(v2.r_2 modifier, Object updater, r2.c_2 content, int extra, int mode) {
        this.mode = mode;
        this.third = modifier;
        this.first = updater;
        this.second = content;
    }

    @Override
    public final Object e(Object arg1, Object arg2) {
        int mode = this.mode;
        switch (mode) {
            case 0: {
                String key = (String) first;
                String value = (String) second;
                v2.r_2 modifier = (v2.r_2) third;
                j2.q_2 composer = (j2.q_2) arg1;
                int changed = j2.x_2.y(1);
                ReceiptComponents.KeyValueRow(key, value, modifier, composer, changed);
                break;
            }
            case 1: {
                k1.c1_2 page = (k1.c1_2) first;
                c7.s_2 bounds = (c7.s_2) second;
                p3.d_2 scope = (p3.d_2) third;
                o3.t_2 event = (o3.t_2) arg1;
                b3.b_2 pointer = (b3.b_2) arg2;
                // bounds.Q keeps the value seen on the previous call. page.n0 changes only when
                // the new value differs from it by b3.b_2.b, and then it is combined with b3.b_2.d
                // of the two. Storing localPointer afterwards makes each call compare with the one
                // just before.
                long localPointer = u3.l_2.t(page).a(0L);
                if (!b3.b_2.b(localPointer, bounds.Q)) {
                    long delta = b3.b_2.d(localPointer, bounds.Q);
                    page.n0 = b3.b_2.e(page.n0, delta);
                }
                bounds.Q = localPointer;
                d0.d_2.f(scope, event, page.n0);
                n7.r_2 hover = page.k0;
                if (hover != null) {
                    hover.u(new k1.l_2(pointer.a));
                }
                return n6.m_2.a;
            }
            case 2: {
                c7.q_2 current = (c7.q_2) first;
                k1.j1_2 container = (k1.j1_2) second;
                k1.h1_2 carousel = (k1.h1_2) third;
                float start = (Float) arg1;
                long rawDelta = container.h(
                        container.d(start - current.Q));
                k1.j1_2 clipState = carousel.a;
                float distance = container.d(container.g(clipState.c(clipState.k, rawDelta, 1)));
                // Adding instead of assigning lets current.Q sum the steps of successive calls.
                current.Q += distance;
                break;
            }
            case 3:
                n1.c_2.a((v2.r_2) third,
                        (v2.e_2) first, (r2.c_2) second, (j2.q_2) arg1,
                        j2.x_2.y(3073));
                break;
            default:
                s1.l0_2.d((v2.r_2) third, (d2.g1_2) first,
                        (r2.c_2) second, (j2.q_2) arg1, j2.x_2.y(385));
                break;
        }
        return n6.m_2.a;
    }
}
