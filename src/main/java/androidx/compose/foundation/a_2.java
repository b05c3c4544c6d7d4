/*
 * Builds modifier chains for backgrounds, clicks, focus and vertical scrolling, and tests whether
 * a key event is one of four confirm-style keys. Several builders take a defaultMask bitfield: a
 * set bit means that argument was omitted and its default applies instead. The click builders
 * append a ClickableElement. f remembers a saveable ScrollPosition, and g chains scroll config,
 * container and layout elements around that state.
 */
package androidx.compose.foundation;

import android.view.KeyEvent;

import app.api.JsonParser;

import basics.FoundationLambda;
import basics.ScrollConfig;
import basics.ScrollPosition;

import app.fn.ZeroArgFunction;

import interaction.InteractionTracker;

import j2.l_2;
import j2.q_2;

import keys.KeyCodes;
import keys.KeyEvents;

import layout.Axis;

import modifier.BaseModifier;
import modifier.ComposedFactory;
import modifier.UiModifier;

import saveable.SaveableStates;

import shapes.SurfaceShape;

import theme.RippleIndication;

public abstract class a_2 {
    public static final v2.r_2 a(v2.r_2 background, long color, SurfaceShape shape) {
        return background.then(new BackgroundElement(color, shape));
    }

    public static UiModifier b(UiModifier modifier, InteractionTracker interactionSource, RippleIndication indication, boolean enabled, ZeroArgFunction onClick, int defaultMask) {
        // Bit 4 means enabled was omitted and defaults to true. For example, mask 4 with
        // enabled=false still yields true.
        boolean isEnabled = (defaultMask & 4) != 0 ? true : enabled;
        UiModifier element;
        // Both reachable branches build the same ClickableElement and differ only in whether the
        // indication is passed through.
        if (indication != null) {
            element = new ClickableElement(interactionSource, indication, false, isEnabled, null, onClick);
        } else if (indication == null) {
            element = new ClickableElement(interactionSource, null, false, isEnabled, null, onClick);
        } else {
            // Unreachable: both null cases are handled above.
            BaseModifier empty = BaseModifier.EMPTY;
            element = interactionSource != null
                    ? c_2.a(empty, interactionSource, indication).then(new ClickableElement(interactionSource, null, false, isEnabled, null, onClick))
                    : ComposedFactory.composedOf(empty, new b_2(indication, isEnabled, onClick));
        }
        return modifier.then(element);
    }

    public static v2.r_2 c(v2.r_2 modifier, boolean enabled, String label, ZeroArgFunction onClick, int defaultMask) {
        // Bit 1 defaults enabled to true and bit 2 drops the label. For example, mask 3 gives
        // enabled=true and a null label whatever values were passed.
        boolean isEnabled = (defaultMask & 1) != 0 ? true : enabled;
        String clickLabel = (defaultMask & 2) != 0 ? null : label;
        return modifier.then(new ClickableElement(null, null, true, isEnabled, clickLabel, onClick));
    }

    public static final UiModifier d(UiModifier modifier, boolean enabled) {
        // When disabled, the empty modifier is appended, so the chain behaves as before.
        return modifier.then(enabled ? new FocusableElement() : BaseModifier.EMPTY);
    }

    public static final boolean e(KeyEvent event) {
        long key = KeyEvents.keyOf(event);
        // Returns true when the key matches any of the four listed codes; every other key returns
        // false.
        return KeyCodes.matches(key, KeyCodes.confirmKey) || KeyCodes.matches(key, KeyCodes.selectKey) || KeyCodes.matches(key, KeyCodes.keypadConfirmKey) || KeyCodes.matches(key, KeyCodes.actionKey);
    }

    public static final ScrollPosition f(q_2 composer) {
        Object[] inputs = new Object[0];
        // A new initializer is created and stored with g0 only when d(0) reports a change or the
        // slot read by M equals l_2.a. Otherwise the stored one is reused.
        boolean changed = composer.d(0);
        Object remembered = composer.M();
        if (changed || remembered == l_2.a) {
            remembered = new FoundationLambda(2);
            composer.g0(remembered);
        }
        ZeroArgFunction init = (ZeroArgFunction) remembered;
        return (ScrollPosition) SaveableStates.rememberSaved(inputs, ScrollPosition.SAVER, init, composer, 0);
    }

    public static v2.r_2 g(v2.r_2 modifier, ScrollPosition state) {
        InteractionTracker interactions = state.interactions;
        // Appends config, container and layout in that order. The container and layout elements
        // share the same state, and the container uses the vertical axis and the state's own
        // tracker.
        return modifier.then(JsonParser.decorate(BaseModifier.EMPTY, ScrollConfig.standard)).then(new ScrollingContainerElement(state, Axis.Vertical, interactions))
                .then(new ScrollingLayoutElement(state));
    }
}
