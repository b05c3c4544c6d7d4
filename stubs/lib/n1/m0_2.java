// Stand-in for Compose's RowMeasurePolicy under its obfuscated name: the node is a horizontal LinearLayout.
package n1;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public final class m0_2 implements s3.m0_2 {
    public final b_2 arrangement;
    public final v2.i_2 alignment;

    public m0_2(b_2 arrangement, v2.i_2 alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public View create(Context context, u3.h_2 node) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // Turned off, as Compose rows place children by alignment, not baselines, by default.
        row.setBaselineAligned(false);
        return row;
    }

    @Override
    public void update(View view, u3.h_2 node) {
        ((LinearLayout) view).setGravity(androidx.compose.ui.platform.ViewDrawing.mainGravity(arrangement, true));
    }
}
