// Stand-in for Compose's ComposeView: a FrameLayout that hosts a composition; its top-level nodes' views go in its content layer, dialogs and menus in the overlay layer above.
package v3;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike Compose's ComposeView, which draws all nodes inside one AndroidComposeView child and
 * opens dialogs in their own windows, every top-level node here supplies its own Android View.
 */
public class h1_2 extends FrameLayout {
    private j2.q_2 composition;
    private Object composable;
    /** The nodes at the top of the composition. */
    public List<u3.h_2> nodes = new ArrayList<>();
    /** Holds the top-level nodes' views. */
    public final FrameLayout content;
    /** Laid over the content: where dialogs and menus put their panels. */
    public final FrameLayout overlays;

    public h1_2(Context context) {
        super(context);
        content = new FrameLayout(context);
        overlays = new FrameLayout(context);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(overlays, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The parent composition: there is one recomposer, so nothing to keep. */
    public final void setParentCompositionContext(Object parent) {
    }

    /** The content (a composable lambda of (composer, changed)) is composed now if attached, else on attach. */
    public final void setContent(Object content) {
        composable = content;
        if (isAttachedToWindow()) {
            compose();
        }
    }

    private void compose() {
        if (composition == null) {
            composition = j2.q_2.create(this);
        }
        composition.setContent(composable);
        composition.compose();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (composable != null && composition == null) {
            compose();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (composition != null) {
            composition.dispose();
            composition = null;
        }
    }

    /** As in Compose, a top-level node that fills takes all the room offered, even when this view wraps its content. */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        for (int i = 0; i < content.getChildCount(); i++) {
            android.view.ViewGroup.LayoutParams lp = content.getChildAt(i).getLayoutParams();
            if (lp != null && lp.width == LayoutParams.MATCH_PARENT && MeasureSpec.getMode(widthSpec) == MeasureSpec.AT_MOST) {
                widthSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthSpec), MeasureSpec.EXACTLY);
            }
            if (lp != null && lp.height == LayoutParams.MATCH_PARENT && MeasureSpec.getMode(heightSpec) == MeasureSpec.AT_MOST) {
                heightSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightSpec), MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    /** End of a pass: the top-level nodes' views become the content layer's children, in order. */
    public final void setNodes(List<u3.h_2> nodes) {
        this.nodes = nodes;
        ArrayList<View> views = new ArrayList<>();
        for (u3.h_2 n : nodes) {
            n.parent = null;
            views.add(n.ensureView());
        }
        u3.h_2.attach(content, views);
        for (u3.h_2 n : nodes) {
            n.update();
        }
    }
}
