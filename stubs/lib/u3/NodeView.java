// The contract between the node side and the Compose UI stand-ins: how a layout node is drawn as an Android View.
package u3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Implemented by a node's measure policy (row, column, box, text, field, button ...). The node makes its
 * view with create() when it first needs one or when the policy's class changes (or fits() says no), keeps
 * it across passes, and calls update() once every pass after the view has its parent. Child nodes' views
 * go under container(view), in order. A policy that does not implement this shows as a vertical LinearLayout.
 */
public interface NodeView {
    View create(Context context, h_2 node);

    void update(View view, h_2 node);

    default ViewGroup container(View view) {
        return view instanceof ViewGroup ? (ViewGroup) view : null;
    }

    default boolean fits(View view, h_2 node) {
        return true;
    }
}
