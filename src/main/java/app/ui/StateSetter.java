/*
 * Writes to or reads from one j2.a1_2 state, chosen by mode. Modes 0 to 19 write to it: most write
 * TRUE or FALSE, mode 3 writes null, and modes 8 and 9 flip the current Boolean. Mode 20 returns
 * the stored Boolean. Modes 21, 22 and every higher mode return the stored s3.w_2, which must be
 * non-null.
 */
package app.ui;

import app.auth.AppScope;
import app.auth.AuthLambda;

public final class StateSetter implements b7.a_2 {
    public final j2.a1_2 state;
    public final int mode;

    public StateSetter(j2.a1_2 state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object i() {
        int mode = this.mode;
        switch (mode) {
            case 0:
                state.setValue(Boolean.TRUE);
                return n6.m_2.a;
            case 1:
                state.setValue(Boolean.TRUE);
                return n6.m_2.a;
            case 2:
                state.setValue(Boolean.FALSE);
                return n6.m_2.a;
            case 3:
                state.setValue(null);
                return n6.m_2.a;
            case 4:
                state.setValue(Boolean.FALSE);
                return n6.m_2.a;
            case 5:
                state.setValue(Boolean.FALSE);
                return n6.m_2.a;
            case 6:
                state.setValue(Boolean.TRUE);
                return n6.m_2.a;
            case 7:
                state.setValue(Boolean.FALSE);
                return n6.m_2.a;
            case 8:
                // Flipping unboxes the current value, so state must already hold a Boolean. A null
                // value throws NullPointerException and any other type throws ClassCastException.
                // TRUE becomes FALSE and FALSE becomes TRUE.
                state.setValue(Boolean.valueOf(
                        !((Boolean) state.getValue()).booleanValue()));
                return n6.m_2.a;
            case 9:
                state.setValue(Boolean.valueOf(
                        !((Boolean) state.getValue()).booleanValue()));
                return n6.m_2.a;
            case 10:
                state.setValue(Boolean.FALSE);
                return n6.m_2.a;
            case 11:
                state.setValue(Boolean.TRUE);
                return n6.m_2.a;
            case 12:
                state.setValue(Boolean.TRUE);
                return n6.m_2.a;
            case 13:
                state.setValue(Boolean.FALSE);
                return n6.m_2.a;
            case 14:
                state.setValue(Boolean.FALSE);
                return n6.m_2.a;
            case 15:
                state.setValue(Boolean.FALSE);
                // State is set to FALSE first, and then an AuthLambda with arguments 2, null and 3
                // is started on AppScope.scope through l7.x_2.r.
                l7.x_2.r(AppScope.scope, null, new AuthLambda(2, null, 3), 3);
                return n6.m_2.a;
            case 16:
                state.setValue(Boolean.FALSE);
                return n6.m_2.a;
            case 17:
                state.setValue(Boolean.FALSE);
                return n6.m_2.a;
            case 18:
                state.setValue(Boolean.TRUE);
                return n6.m_2.a;
            case 19:
                state.setValue(Boolean.TRUE);
                return n6.m_2.a;
            case 20: {
                // Returns the value as it is, so a stored null comes back as null, unlike in modes
                // 21 and up.
                Boolean checked = (Boolean) state.getValue();
                return checked;
            }
            case 21: {
                s3.w_2 value = (s3.w_2) state.getValue();
                // On null, m1.b_2.d receives the message "Required value was null." and an a4.e_2
                // throw follows, so a normal return is never null.
                if (value == null) {
                    m1.b_2.d("Required value was null.");
                    throw new a4.e_2();
                }
                return value;
            }
            case 22: {
                s3.w_2 value = (s3.w_2) state.getValue();
                if (value == null) {
                    m1.b_2.d("Required value was null.");
                    throw new a4.e_2();
                }
                return value;
            }
            default: {
                s3.w_2 value = (s3.w_2) state.getValue();
                if (value == null) {
                    m1.b_2.d("Required value was null.");
                    throw new a4.e_2();
                }
                return value;
            }
        }
    }
}
