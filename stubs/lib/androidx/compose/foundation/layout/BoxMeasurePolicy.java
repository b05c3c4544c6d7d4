// Stand-in for Compose's BoxMeasurePolicy: the node is a FrameLayout whose children sit at the alignment.
package androidx.compose.foundation.layout;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public final class BoxMeasurePolicy implements s3.m0_2 {
    public final v2.j_2 alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(v2.j_2 alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public View create(Context context, u3.h_2 node) {
        return new FrameLayout(context);
    }

    @Override
    public void update(View view, u3.h_2 node) {
    }
}
