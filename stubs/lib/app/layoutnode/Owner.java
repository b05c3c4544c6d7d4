// Stand-in for Compose's LayoutNode under an invented name (children, lookahead root, layout delegate, modifier chain, invalidation).
package app.layoutnode;

public class Owner {
    public Owner lookaheadRoot;
    public final LayoutDelegate layoutDelegate = new LayoutDelegate();
    public final Chain chain = new Chain();
    private final app.collection.VectorList children = new app.collection.VectorList();

    public Object children() {
        return children;
    }

    /**
     * Always false; Compose's LayoutNode reports its delegate's pending measure.
     */
    public boolean measurePending() {
        return false;
    }

    public static void invalidateLookahead(Owner node, boolean force, int mask) {
    }

    public static void invalidateMeasure(Owner node, boolean force, int mask) {
    }

    public static class LayoutDelegate {
        public boolean lookaheadPending;
        public final Pass measurePass = new Pass();
        public Pass lookaheadPass;
    }

    public static class Pass {
        public boolean dirty;
    }

    public static class Chain {
        public Component head = new Component();
    }
}
