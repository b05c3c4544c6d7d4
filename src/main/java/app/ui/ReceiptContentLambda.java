/*
 * Captures every argument of one ReceiptComponents.styledButton call so the button can be drawn
 * again from a Composer; only the changed mask is altered between capture and replay.
 */
package app.ui;

import app.fn.TwoArgFunction;
import app.fn.ZeroArgFunction;
import app.lang.Unit;
import app.modifier.Modifier;
import app.runtime.ComposeUtils;
import app.runtime.Composer;
import app.shape.Shape;

public final class ReceiptContentLambda implements TwoArgFunction {
    public final String text;
    public final Modifier modifier;
    public final ButtonStyle style;
    public final Integer iconRes;
    public final ZeroArgFunction onClick;
    public final Shape tint;
    public final boolean enabled;
    public final boolean loading;
    public final int changed;
    public final int defaults;

    public ReceiptContentLambda(String text, Modifier modifier, ButtonStyle style, boolean enabled, boolean loading, Integer iconRes, Shape tint, ZeroArgFunction onClick, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.enabled = enabled;
        this.loading = loading;
        this.iconRes = iconRes;
        this.tint = tint;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer o = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming Integer is only checked for null; the mask is the stored changed value with
        // bit 1 set (6 becomes 7, for example) and passed through updateChangedFlags, while
        // defaults is passed unchanged.
        ReceiptComponents.styledButton(this.text, this.modifier, this.style, this.enabled, this.loading, this.iconRes, this.tint, this.onClick, o, ComposeUtils.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
