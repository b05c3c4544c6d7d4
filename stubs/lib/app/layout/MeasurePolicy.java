// Stand-in for Compose's MeasurePolicy under the app's readable name; a custom policy's node is drawn as a FrameLayout (children stacked at the top start).
package app.layout;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public interface MeasurePolicy extends u3.NodeView {
    MeasureResult measure(MeasureScope scope, java.util.List measurables, long constraints);

    @Override
    default View create(Context context, u3.h_2 node) {
        return new FrameLayout(context);
    }

    @Override
    default void update(View view, u3.h_2 node) {
    }
}
