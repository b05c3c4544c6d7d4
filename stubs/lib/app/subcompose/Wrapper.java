// Stand-in for Compose's SubcomposeLayoutState under an invented name: state() = its LayoutNodeSubcompositionsState (root, childCount, nodes).
package app.subcompose;

public class Wrapper {
    private final State state = new State();

    public State state() {
        return state;
    }

    public static class State {
        public app.layoutnode.Owner root = new app.layoutnode.Owner();
        public int childCount;
        public final Nodes nodes = new Nodes();
    }

    /** A scatter map of node states: values and the control bytes of its slots. */
    public static class Nodes {
        public Object[] values = new Object[0];
        public long[] metadata = new long[0];
    }
}
