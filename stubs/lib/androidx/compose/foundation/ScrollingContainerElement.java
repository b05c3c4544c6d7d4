// Stand-in for Compose's ScrollingContainerElement; with ScrollingLayoutElement it makes a column scroll (ScrollView).
package androidx.compose.foundation;

/**
 * No equals here, unlike Compose's element, so equal arguments give unequal elements.
 */
public final class ScrollingContainerElement implements androidx.compose.ui.Modifier.Element {
    public final basics.ScrollPosition state;
    public final layout.Axis orientation;
    public final interaction.InteractionTracker interactionSource;

    public ScrollingContainerElement(basics.ScrollPosition state, layout.Axis orientation, interaction.InteractionTracker interactionSource) {
        this.state = state;
        this.orientation = orientation;
        this.interactionSource = interactionSource;
    }
}
