// Stand-in for Compose's ComposeUiNode / LayoutNode: a layout node that owns one Android View, kept and updated across passes.
package u3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike Compose's LayoutNode, which measures, places and draws itself and its children through
 * its owner, this node does none of that: its measure policy's NodeView makes and updates an
 * Android View, or PLAIN makes a vertical LinearLayout, and sync attaches the child views in
 * order.
 */
public class h_2 implements app.node.ComposeNode {
    /** ComposeUiNode.Companion (only null-checked by callers). */
    public static final Object P = new Object();

    /** What the setters of g_2 write. */
    public Object measurePolicy;
    public Object modifier;
    public Object locals;
    public int keyHash;

    /** The ComposeView whose composition made this node. */
    public v3.h1_2 host;
    /** This node's view and the kind that made it. */
    public View view;
    private NodeView kind;
    public h_2 parent;
    public List<h_2> children = new ArrayList<>();

    /** A node whose policy has no view kind: a plain vertical container, so its children still show. */
    static final NodeView PLAIN = new NodeView() {
        @Override
        public View create(Context context, h_2 node) {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            return layout;
        }

        @Override
        public void update(View view, h_2 node) {
        }
    };

    private NodeView kindNow() {
        return measurePolicy instanceof NodeView ? (NodeView) measurePolicy : PLAIN;
    }

    /** Makes the view if the node has none or its kind changed; the old view's place is taken by the parent's next sync. */
    public final View ensureView() {
        NodeView k = kindNow();
        if (view == null || kind == null || k.getClass() != kind.getClass() || !k.fits(view, this)) {
            view = k.create(host.getContext(), this);
        }
        kind = k;
        return view;
    }

    /** End of the node's group in a pass: its children's views go under its container, in order, and get updated. */
    public final void sync(List<h_2> nodes) {
        ensureView();
        children = nodes;
        ArrayList<View> views = new ArrayList<>();
        for (h_2 c : nodes) {
            c.parent = this;
            views.add(c.ensureView());
        }
        ViewGroup box = kind.container(view);
        if (box != null) {
            attach(box, views);
        }
        for (h_2 c : nodes) {
            c.update();
        }
    }

    /** Applies the node's kind and modifier to its view (once per pass, after the view has its parent). */
    public final void update() {
        ensureView();
        kind.update(view, this);
        if (modifier instanceof ViewModifier) {
            ((ViewModifier) modifier).apply(view, this);
        }
    }

    /** The node left the composition: its view leaves its parent. */
    public final void detach() {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /** Puts exactly these views under box, in this order, moving as few as possible (an EditText keeps its focus). */
    public static void attach(ViewGroup box, List<View> views) {
        for (int i = 0; i < views.size(); i++) {
            View v = views.get(i);
            if (i < box.getChildCount() && box.getChildAt(i) == v) {
                continue;
            }
            if (v.getParent() instanceof ViewGroup) {
                ((ViewGroup) v.getParent()).removeView(v);
            }
            box.addView(v, i);
        }
        while (box.getChildCount() > views.size()) {
            box.removeViewAt(views.size());
        }
    }
}
