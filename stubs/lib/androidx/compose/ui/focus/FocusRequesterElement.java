// Stand-in for Compose's FocusRequesterElement: the view side hands the node's view to its FocusRequester.
package androidx.compose.ui.focus;

public final class FocusRequesterElement implements androidx.compose.ui.Modifier.Element {
    public final a3.s_2 focusRequester;

    public FocusRequesterElement(a3.s_2 focusRequester) {
        this.focusRequester = focusRequester;
    }
}
