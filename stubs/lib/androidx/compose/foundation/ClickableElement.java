// Stand-in for Compose's ClickableElement; the view side makes the view clickable and calls onClick.
package androidx.compose.foundation;

/**
 * Unlike Compose's ClickableElement, this one has no role and no equals, so equal arguments give
 * unequal elements.
 */
public final class ClickableElement implements androidx.compose.ui.Modifier.Element {
    public final interaction.InteractionTracker interactionSource;
    public final basics.PressFeedback indication;
    public final boolean useLocalIndication;
    public final boolean enabled;
    public final String onClickLabel;
    public final kotlin.jvm.functions.Function0<?> onClick;

    public ClickableElement(interaction.InteractionTracker interactionSource, basics.PressFeedback indication, boolean useLocalIndication,
            boolean enabled, String onClickLabel, kotlin.jvm.functions.Function0<?> onClick) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.useLocalIndication = useLocalIndication;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.onClick = onClick;
    }
}
