// Stand-in for Compose's ScrollingLayoutElement: marks the node as a vertical scroller (its view is a ScrollView).
package androidx.compose.foundation;

public final class ScrollingLayoutElement implements androidx.compose.ui.Modifier.Element {
    public final basics.ScrollPosition state;

    /**
     * Compose's also takes isReversed and isVertical.
     */
    public ScrollingLayoutElement(basics.ScrollPosition state) {
        this.state = state;
    }
}
