/*
 * Holds four callbacks chosen by variant. Variants 0, 1 and 2 remember a StateSetter over state,
 * built with 5, 15 or 16, and pass it to f2.e1_2.d with CancelLabel, LogoutLabel or
 * LogoutCancelLabel. Any other variant takes two r4.k_2 values and writes into state where the
 * midpoint of their overlap lies within the second value, as two fractions packed into a c3.k0_2.
 */
package app.ui;

public final class ContentLayoutFunction implements b7.e_2 {
    public final int variant;
    public final j2.a1_2 state;

    public ContentLayoutFunction(j2.a1_2 state, int p1) {
        this.variant = p1;
        this.state = state;
    }

    @Override
    public final Object e(Object a, Object b) {
        j2.v0_2 empty = j2.l_2.a;
        j2.a1_2 mstate = this.state;
        switch (this.variant) {
            case 0: {
                j2.q_2 composer = (j2.q_2) a;
                int slot = (Integer) b;
                // When composer.P returns false the body is skipped through composer.S. The
                // StateSetter is created only while the slot holds j2.l_2.a, so later passes reuse
                // the same instance.
                if (composer.P(slot & 1, (slot & 3) != 2)) {
                    Object remembered = composer.M();
                    if (remembered == empty) {
                        remembered = new StateSetter(mstate, 5);
                        composer.g0(remembered);
                    }

                    f2.e1_2.d((b7.a_2) remembered, null, false, null, null, null, ReceiptComponents.CancelLabel, composer, 805306374);
                } else {
                    composer.S();
                }

                return n6.m_2.a;
            }
            case 1: {
                j2.q_2 composer = (j2.q_2) a;
                int o = (Integer) b;
                if (composer.P(o & 1, (o & 3) != 2)) {
                    Object m = composer.M();
                    if (m == empty) {
                        m = new StateSetter(mstate, 15);
                        composer.g0(m);
                    }

                    f2.e1_2.d((b7.a_2) m, null, false, null, null, null, ReceiptComponents.LogoutLabel, composer, 805306374);
                } else {
                    composer.S();
                }

                return n6.m_2.a;
            }
            case 2: {
                j2.q_2 composer = (j2.q_2) a;
                int o = (Integer) b;
                if (composer.P(o & 1, (o & 3) != 2)) {
                    Object m = composer.M();
                    if (m == empty) {
                        m = new StateSetter(mstate, 16);
                        composer.g0(m);
                    }

                    f2.e1_2.d((b7.a_2) m, null, false, null, null, null, ReceiptComponents.LogoutCancelLabel, composer, 805306374);
                } else {
                    composer.S();
                }

                return n6.m_2.a;
            }
            default: {
                r4.k_2 viewport = (r4.k_2) a;
                r4.k_2 rect = (r4.k_2) b;
                float unused = f2.u0_2.a;
                float x;
                float y = 1.0F;
                // x is the midpoint of the overlap of rect.a..rect.c_3 with
                // viewport.a..viewport.c_3, measured from rect.a and divided by rect.c(). Example:
                // viewport 0..100 and rect 50..150 with rect.c() of 100 give left 50, right 100,
                // midpoint 75 and x 0.25. x is 0 when rect.a is at or past viewport.c_3 or
                // rect.c() is 0, and 1 when rect.c_3 is at or before viewport.a.
                if (rect.a < viewport.c_3) {
                    if (rect.c_3 <= viewport.a) {
                        x = 1.0F;
                    } else if (rect.c() != 0) {
                        int visibleRight = Math.min(viewport.c_3, rect.c_3);
                        int visibleLeft = Math.max(viewport.a, rect.a);
                        int visibleCenterX = (visibleLeft + visibleRight) / 2;
                        x = (visibleCenterX - rect.a) / (float) rect.c();
                    } else {
                        x = 0.0F;
                    }
                } else {
                    x = 0.0F;
                }

                // y follows the same rule on b and d, dividing by rect.b(). Its starting 1.0 stays
                // when rect.d is at or before viewport.b. Integer division truncates the midpoint,
                // so 50..101 gives 75.
                if (rect.b < viewport.d) {
                    if (rect.d > viewport.b) {
                        if (rect.b() != 0) {
                            int visibleBottom = Math.min(viewport.d, rect.d);
                            int visibleTop = Math.max(viewport.b, rect.b);
                            int visibleCenterY = (visibleTop + visibleBottom) / 2;
                            y = (visibleCenterY - rect.b) / (float) rect.b();
                        } else {
                            y = 0.0F;
                        }
                    }
                } else {
                    y = 0.0F;
                }

                // Packs both fractions into one long, x in the high 32 bits.
                long visibleFraction = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                // The y bits above are masked with 0xffffffffL so that sign extension of a
                // negative int pattern cannot overwrite x in the high half. The packed pair is
                // written to state on every call.
                mstate.setValue(new c3.k0_2(visibleFraction));

                return n6.m_2.a;
            }
        }
    }
}
