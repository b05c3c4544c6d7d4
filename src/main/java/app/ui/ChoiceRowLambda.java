/*
 * Stores the arguments of one DashboardScreen.drawHeader call and draws that header again each
 * time it is invoked with a Composer.
 */
package app.ui;

import app.fn.TwoArgFunction;
import app.fn.ZeroArgFunction;
import app.lang.Unit;
import app.runtime.ComposeUtils;
import app.runtime.Composer;

/**
 * Replays drawHeader with the captured title, back-button flag and both callbacks. The last
 * constructor int is not stored.
 */
public final class ChoiceRowLambda implements TwoArgFunction {
    public final String title;
    public final boolean showBack;
    public final ZeroArgFunction onBack;
    public final ZeroArgFunction onOpenSettings;

    public ChoiceRowLambda(String title, boolean showBack, ZeroArgFunction onBack, ZeroArgFunction onOpenSettings, int i) {
        this.title = title;
        this.showBack = showBack;
        this.onBack = onBack;
        this.onOpenSettings = onOpenSettings;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer is only checked for null through getClass; drawHeader gets the fixed mask
        // updateChangedFlags(3073) instead.
        Composer o = (Composer) obj;
        ((Integer) obj2).getClass();
        int i = ComposeUtils.updateChangedFlags(3073);
        DashboardScreen.drawHeader(this.title, this.showBack, this.onBack, this.onOpenSettings, o, i);
        return Unit.INSTANCE;
    }
}
