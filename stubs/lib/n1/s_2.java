// Stand-in for Compose's ColumnMeasurePolicy under its obfuscated name (app.layout.ColumnMeasurePolicy is its readable name): a vertical LinearLayout, inside a ScrollView when the node scrolls.
package n1;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.compose.ui.platform.ViewDrawing;

public final class s_2 implements s3.m0_2, app.layout.ColumnMeasurePolicy {
    public final Object arrangement;
    public final v2.h_2 alignment;

    public s_2(Object arrangement, v2.h_2 alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public View create(Context context, u3.h_2 node) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        if (!ViewDrawing.scrolls(node)) {
            return column;
        }
        // Scrolling wraps the column in a ScrollView here, unlike Compose, where verticalScroll is
        // a separate modifier.
        ScrollView scroll = new ScrollView(context);
        scroll.setFillViewport(true);
        scroll.addView(column, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return scroll;
    }

    @Override
    public boolean fits(View view, u3.h_2 node) {
        // A mismatch means the view's ScrollView wrapping no longer suits the node.
        return (view instanceof ScrollView) == ViewDrawing.scrolls(node);
    }

    @Override
    public ViewGroup container(View view) {
        return view instanceof ScrollView ? (ViewGroup) ((ScrollView) view).getChildAt(0) : (ViewGroup) view;
    }

    @Override
    public void update(View view, u3.h_2 node) {
        ((LinearLayout) container(view)).setGravity(ViewDrawing.mainGravity(arrangement, false));
    }
}
