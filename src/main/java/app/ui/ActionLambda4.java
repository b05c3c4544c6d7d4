/*
 * Captures one Content and, when invoked with a Composer and a changed Integer, passes that
 * content to one of three drawing calls chosen by kind; every branch returns Unit.
 */
package app.ui;

import app.composable.Content;
import app.fn.TwoArgFunction;
import app.lang.Unit;
import app.material.Layout;
import app.runtime.ComposeUtils;
import app.runtime.Composer;

/**
 * kind 0 calls drawToggle, kind 1 calls DialogsKt.AppTheme, and any other value calls Layout.draw, all
 * with the same content.
 */
public final class ActionLambda4 implements TwoArgFunction {
    public final Content content;
    public final int kind;

    /**
     * The third int becomes kind; the second is not stored.
     */
    public ActionLambda4(Content content, int i, int i2) {
        this.kind = i2;
        this.content = content;
    }

    /**
     * kind is fixed at 2 here, so invoke always takes the default branch; the int argument and the
     * two spacing reads are not kept.
     */
    public ActionLambda4(Content content, int i) {
        this.kind = 2;
        float spacing = Layout.spacing;
        float spacing2 = Layout.spacing;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Content content = this.content;
        // In each branch the Integer's getClass call only acts as a null check before the value is
        // dropped; the callee gets a mask built by updateChangedFlags from a constant instead.
        switch (i) {
            case 0:
                Composer o = (Composer) obj;
                ((Integer) obj2).getClass();
                int i2 = ComposeUtils.updateChangedFlags(7);
                Unit unit2 = Unit.INSTANCE;
                DashboardScreen.drawToggle(content, o, i2);
                return unit2;
            case 1:
                Composer o2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i3 = ComposeUtils.updateChangedFlags(7);
                Unit unit3 = Unit.INSTANCE;
                DialogsKt.AppTheme(content, o2, i3);
                return unit3;
            default:
                float spacing = Layout.spacing;
                float spacing2 = Layout.spacing;
                Composer o3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // This branch passes updateChangedFlags(439), while the other two pass
                // updateChangedFlags(7).
                Layout.draw(content, o3, ComposeUtils.updateChangedFlags(439));
                return unit;
        }
    }
}
