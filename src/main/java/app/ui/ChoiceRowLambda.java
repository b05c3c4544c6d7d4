package app.ui;

import app.fn.TwoArgFunction;
import app.fn.ZeroArgFunction;
import app.lang.Unit;
import app.runtime.ComposeUtils;
import app.runtime.Composer;

/**
 * Replays drawHeader with the captured label, active state and both callbacks. The last
 * constructor int is not stored.
 */
public final class ChoiceRowLambda implements TwoArgFunction {
    public final String label;
    public final boolean active;
    public final ZeroArgFunction onConfirm;
    public final ZeroArgFunction onCancel;

    public ChoiceRowLambda(String label, boolean active, ZeroArgFunction onConfirm, ZeroArgFunction onCancel, int i) {
        this.label = label;
        this.active = active;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer o = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags are fixed at 3073 whatever the incoming int is. That int is only checked for
        // null.
        int i = ComposeUtils.updateChangedFlags(3073);
        DashboardScreen.drawHeader(this.label, this.active, this.onConfirm, this.onCancel, o, i);
        return Unit.INSTANCE;
    }
}
