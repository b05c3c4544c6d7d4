/*
 * Two kinds share one class, each holding a captured target and a flag. e makes a fresh copy
 * through l with the given continuation and runs that copy's n with n6.m_2.a. In n, kind 0 passes
 * target to a3.s_2.b unless flag is set, and kind 1 clears a j2.a1_2 state to null when it holds a
 * value.
 */
package app.ui;

public final class LaunchedLambda extends t6.i_2 implements b7.e_2 {
    public final int kind;
    public final Object target;
    public final boolean flag;

    /**
     * The two constructors differ only in the order of the state and boolean parameters, and that
     * order sets kind 1 here and kind 0 below.
     */
    public LaunchedLambda(j2.a1_2 state, boolean z, r6.c_2 continuation) {
        super(2, continuation);
        this.kind = 1;
        this.flag = z;
        this.target = state;
    }

    public LaunchedLambda(boolean z, a3.s_2 value, r6.c_2 continuation) {
        super(2, continuation);
        this.kind = 0;
        this.flag = z;
        this.target = value;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        int kind = this.kind;
        l7.v_2 scope = (l7.v_2) obj;
        r6.c_2 continuation = (r6.c_2) obj2;
        switch (kind) {
            case 0:
                {
                    LaunchedLambda lambda = (LaunchedLambda) l(scope, continuation);
                    n6.m_2 unit = n6.m_2.a;
                    lambda.n(unit);
                    return unit;
                }
            default:
                {
                    LaunchedLambda lambda = (LaunchedLambda) l(scope, continuation);
                    n6.m_2 unit = n6.m_2.a;
                    lambda.n(unit);
                    return unit;
                }
        }
    }

    /**
     * l copies target and flag into a new instance of the same kind, so e never runs n on the
     * object it was called on.
     */
    @Override
    public final r6.c_2 l(Object obj, r6.c_2 continuation) {
        switch (this.kind) {
            case 0:
                return new LaunchedLambda(this.flag, (a3.s_2) this.target, continuation);
            default:
                return new LaunchedLambda((j2.a1_2) this.target, this.flag, continuation);
        }
    }

    @Override
    public final Object n(Object obj) {
        switch (this.kind) {
            case 0:
                m3.c_2.U(obj);
                if (!this.flag) {
                    a3.s_2.b((a3.s_2) this.target);
                }
                return n6.m_2.a;
            default:
                j2.a1_2 state = (j2.a1_2) this.target;
                m3.c_2.U(obj);
                // setValue is called only when the state holds a value. Kind 1 never reads flag.
                if (((l1.k_2) state.getValue()) != null) {
                    state.setValue(null);
                }
                return n6.m_2.a;
        }
    }
}
