// Stand-in for Compose ui's AndroidComposeView under an invented name (attached views, show-layout-bounds flag, root, remeasure); no view registers here.
package platform;

public class ComposeHostView {
    public static final vectors.ItemVector attachedViews = new vectors.ItemVector();
    private boolean showLayoutBounds;
    private final Object root = new Object();

    public boolean getShowLayoutBounds() {
        return showLayoutBounds;
    }

    public void setShowLayoutBounds(boolean showLayoutBounds) {
        this.showLayoutBounds = showLayoutBounds;
    }

    public Object getRoot() {
        return root;
    }

    public static void remeasureTree(Object root) {
    }
}
