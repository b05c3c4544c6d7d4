// The contract for modifiers: a node's modifier that implements this is applied to the node's view every pass.
package u3;

import android.view.View;

/** Called after NodeView.update, once per pass, when the view already sits in its parent (for layout params). */
public interface ViewModifier {
    void apply(View view, h_2 node);
}
