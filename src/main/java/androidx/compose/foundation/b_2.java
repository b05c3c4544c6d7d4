/*
 * Composed-modifier factory that a_2 uses when a clickable has an indication but no interaction
 * source. On composition it remembers one InteractionTracker and attaches the indication to it
 * through c_2.a. It then appends a ClickableElement that shares the same tracker, so the
 * indication and the click handling observe the same interactions.
 */
package androidx.compose.foundation;

import basics.PressFeedback;

import app.fn.ThreeArgFunction;
import app.fn.ZeroArgFunction;

import interaction.InteractionTracker;

import j2.l_2;
import j2.q_2;

import modifier.BaseModifier;
import modifier.UiModifier;

public final class b_2 implements ThreeArgFunction {
    public final PressFeedback indication;
    public final boolean enabled;
    public final ZeroArgFunction onClick;

    public b_2(PressFeedback indication, boolean enabled, ZeroArgFunction onClick) {
        this.indication = indication;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object modifier, Object composerArg, Object changed) {
        q_2 composer = (q_2) composerArg;
        // X is called with a fixed key before the body and p(false) after it, bracketing the
        // remembered slot.
        composer.X(-1525724089);
        Object remembered = composer.M();
        // The tracker is created only when the slot holds l_2.a and is reused on later
        // recompositions.
        if (remembered == l_2.a) {
            remembered = new InteractionTracker();
            composer.g0(remembered);
        }
        InteractionTracker interactionSource = (InteractionTracker) remembered;
        UiModifier indicated = c_2.a(BaseModifier.EMPTY, interactionSource, indication);
        UiModifier result = indicated.then(new ClickableElement(interactionSource, null, false, enabled, null, onClick));
        composer.p(false);
        return result;
    }
}
