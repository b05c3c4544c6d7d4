// Stand-in for Compose's IndicationModifierElement (kept, no view effect).
package androidx.compose.foundation;

/**
 * Unlike Compose's element, no equals here: equal arguments compare unequal.
 */
public final class IndicationModifierElement implements androidx.compose.ui.Modifier.Element {
    public final interaction.InteractionTracker interactionSource;
    public final basics.PressFeedback indication;

    public IndicationModifierElement(interaction.InteractionTracker interactionSource, basics.PressFeedback indication) {
        this.interactionSource = interactionSource;
        this.indication = indication;
    }
}
