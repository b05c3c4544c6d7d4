/*
 * Holds a LocalKey built with a default factory, plus a helper that adds an indication element to
 * a modifier only when feedback is given.
 */
package androidx.compose.foundation;

import basics.FoundationLambda;
import basics.PressFeedback;

import interaction.InteractionTracker;

import modifier.UiModifier;

import runtime.LocalKey;

public abstract class c_2 {
    public static final LocalKey a;

    static {
        FoundationLambda defaultFactory = new FoundationLambda(0);
        a = new LocalKey(defaultFactory);
    }

    public static final UiModifier a(UiModifier indication, InteractionTracker interactionSource, PressFeedback feedback) {
        // With null feedback the input modifier is returned unchanged and no
        // IndicationModifierElement is added.
        if (feedback == null) {
            return indication;
        }
        return indication.then(new IndicationModifierElement(interactionSource, feedback));
    }
}
