/*
 * Zero-argument action that holds four j2.a1_2 states, settings, a Context and a navigator, and on
 * i() passes them all to ReceiptComponents.maybeTriggerSend before returning n6.m_2.a. Every kind
 * value, including any above 1, runs that same call with the same arguments in the same order.
 */
package app.ui;

import android.content.Context;

public final class DeferredAction implements b7.a_2 {
    public final int kind;
    public final j2.a1_2 state0;
    public final j2.a1_2 state1;
    public final j2.a1_2 state2;
    public final d0.x0_2 settings;
    public final Context context;
    public final t2.p_2 navigator;
    public final j2.a1_2 state3;

    public DeferredAction(j2.a1_2 state0, j2.a1_2 state1, j2.a1_2 state2, d0.x0_2 settings, Context context, t2.p_2 navigator, j2.a1_2 state3, int kind) {
        this.kind = kind;
        this.state0 = state0;
        this.state1 = state1;
        this.state2 = state2;
        this.settings = settings;
        this.context = context;
        this.navigator = navigator;
        this.state3 = state3;
    }

    @Override
    public final Object i() {
        // The locals copy fields that every branch reads; since all three branches are identical,
        // callers may pass any kind without changing what happens.
        int kind = this.kind;
        t2.p_2 navigator = this.navigator;
        j2.a1_2 state3 = this.state3;
        switch (kind) {
            case 0:
                ReceiptComponents.maybeTriggerSend(state0, state1, state2, settings, context, navigator, state3);
                break;
            case 1:
                ReceiptComponents.maybeTriggerSend(state0, state1, state2, settings, context, navigator, state3);
                break;
            default:
                ReceiptComponents.maybeTriggerSend(state0, state1, state2, settings, context, navigator, state3);
                break;
        }
        return n6.m_2.a;
    }
}
