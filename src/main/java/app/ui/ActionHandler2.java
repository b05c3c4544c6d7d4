/*
 * A zero-argument callback whose body is chosen by variant. Each branch casts the four captured
 * objects to the types it needs and sets flags on the captured state holders. Variant 0 (only when
 * str is null), variant 1 and variant 2 also pass a newly built object to l7.x_2.r along with
 * AppScope.scope. Every branch returns n6.m_2.a. The two constructors fill the same fields in
 * different orders, so a caller must use the one whose argument order matches the casts of the
 * branch it selects.
 */
package app.ui;

import app.classify.ReceiptLambda;
import app.core.AppFlags;
import app.auth.AppScope;
import app.tasks.ActionTask;
import app.coroutines.SuspendStateMachine;
import j2.q2_2;

public final class ActionHandler2 implements b7.a_2 {
    public final int variant;
    public final q2_2 state;
    public final Object value;
    public final Object other;
    public final Object extra;

    /**
     * Stores obj in other and obj2 in value, the reverse of the later constructor, which takes the
     * value object first.
     */
    public ActionHandler2(j2.a1_2 mutableState, Object obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.state = mutableState;
        this.other = obj;
        this.value = obj2;
        this.extra = obj3;
    }

    @Override
    public final Object i() {
        // Variants 0, 1 and 2 have their own branches; any other number, negative ones included,
        // runs the Float branch.
        switch (this.variant) {
            case 0: {
                String str = (String) this.value;
                j2.a1_2 activeJob$delegate = (j2.a1_2) this.state;
                j2.a1_2 message$delegate = (j2.a1_2) this.other;
                b7.c_2 after = (b7.c_2) this.extra;
                // A non-null str only raises the activeJob flag. A null str raises the message
                // flag and the shared AppFlags.loading flag, and only then launches
                // SuspendStateMachine with after.
                if (str != null) {
                    activeJob$delegate.setValue(Boolean.TRUE);
                } else {
                    message$delegate.setValue(Boolean.TRUE);
                    AppFlags.loading.setValue(Boolean.TRUE);
                    l7.x_2.r(AppScope.scope, null, new SuspendStateMachine(after, message$delegate, null, 8), 3);
                }
                return n6.m_2.a;
            }
            case 1: {
                j2.a1_2 message$delegate2 = (j2.a1_2) this.state;
                b7.e_2 action = (b7.e_2) this.other;
                String key = (String) this.value;
                b7.a_2 onSuccess = (b7.a_2) this.extra;
                message$delegate2.setValue(Boolean.TRUE);
                l7.x_2.r(AppScope.scope, null, new ActionTask(action, key, onSuccess, message$delegate2, null, 3), 3);
                break;
            }
            case 2: {
                j2.a1_2 firstState = (j2.a1_2) this.state;
                j2.a1_2 secondState = (j2.a1_2) this.other;
                j2.a1_2 loading = (j2.a1_2) this.value;
                j2.a1_2 result = (j2.a1_2) this.extra;
                BelegActionJob belegActionJob = new BelegActionJob(firstState, secondState, null, 2);
                loading.setValue(Boolean.TRUE);
                result.setValue(null);
                l7.x_2.r(AppScope.scope, null, new ReceiptLambda(belegActionJob, result, loading, null), 3);
                break;
            }
            default: {
                Float from = (Float) this.value;
                g1.b0_2 holder = (g1.b0_2) this.state;
                Float to = (Float) this.other;
                g1.a0_2 config = (g1.a0_2) this.extra;
                // The holder is rebuilt only when a bound differs from holder.Q or holder.R.
                // Calling twice with from 0.0 and to 1.0 changes nothing the second time, and a
                // null holder.Q or holder.R never equals a bound, so it forces a rebuild.
                if (!from.equals(holder.Q) || !to.equals(holder.R)) {
                    holder.Q = from;
                    holder.R = to;
                    holder.T = new g1.y0_2(config, g1.d_2.j, from, to, null);
                    holder.X.b.setValue(Boolean.TRUE);
                    holder.U = false;
                    holder.V = true;
                }
                return n6.m_2.a;
            }
        }
        return n6.m_2.a;
    }

    public ActionHandler2(Object obj, q2_2 state, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.value = obj;
        this.state = state;
        this.other = obj2;
        this.extra = obj3;
    }
}
