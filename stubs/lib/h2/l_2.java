// Stand-in for Material3's PullToRefreshBox under its obfuscated name: b = PullToRefreshBox(isRefreshing, onRefresh, modifier, state, contentAlignment, indicator, content).
package h2;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.platform.ViewDrawing;

public final class l_2 {
    public static void b(boolean isRefreshing, kotlin.jvm.functions.Function0<?> onRefresh, v2.r_2 modifier, Object state, Object contentAlignment,
            Object indicator, Object content, j2.q_2 composer, int changed) {
        // Here state, contentAlignment and indicator are ignored, and the caller's changed is
        // replaced by 6. The content always runs in a plain box scope, and the spinner of
        // RefreshLayout is shown instead of the given indicator.
        ViewDrawing.emit(composer, new Kind(isRefreshing, onRefresh), modifier,
                () -> ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) content).invoke(BoxScopeInstance.INSTANCE, composer, 6));
    }

    /** A frame whose content sits in an inner frame; a downward pull from the top calls onRefresh, a spinner shows while refreshing. */
    static final class RefreshLayout extends FrameLayout {
        final FrameLayout content;
        final ProgressBar spinner;
        Kind kind;
        float downY;
        boolean pulling;

        RefreshLayout(Context context) {
            super(context);
            content = new FrameLayout(context);
            spinner = new ProgressBar(context);
            addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            int size = ViewDrawing.px(this, 36);
            LayoutParams lp = new LayoutParams(size, size, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            lp.topMargin = ViewDrawing.px(this, 16);
            addView(spinner, lp);
        }

        private boolean atTop(View v) {
            if (v.canScrollVertically(-1)) {
                return false;
            }
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) {
                    if (!atTop(g.getChildAt(i))) {
                        return false;
                    }
                }
            }
            return true;
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent e) {
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downY = e.getY();
                pulling = false;
            } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && e.getY() - downY > ViewDrawing.px(this, 8) && atTop(content)) {
                pulling = true;
            }
            return pulling;
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            onInterceptTouchEvent(e); // a pull that began where no child takes the touch comes here only
            if (e.getActionMasked() == MotionEvent.ACTION_UP && pulling) {
                pulling = false;
                if (e.getY() - downY > ViewDrawing.px(this, 64) && kind != null && !kind.refreshing) {
                    kind.onRefresh.invoke();
                }
            }
            return true;
        }
    }

    static final class Kind implements u3.NodeView {
        final boolean refreshing;
        final kotlin.jvm.functions.Function0<?> onRefresh;

        Kind(boolean refreshing, kotlin.jvm.functions.Function0<?> onRefresh) {
            this.refreshing = refreshing;
            this.onRefresh = onRefresh;
        }

        @Override
        public View create(Context context, u3.h_2 node) {
            return new RefreshLayout(context);
        }

        @Override
        public ViewGroup container(View view) {
            return ((RefreshLayout) view).content;
        }

        /**
         * Only the spinner's visibility follows refreshing. Unlike the real box's default
         * indicator, nothing here tracks how far the pull has gone.
         */
        @Override
        public void update(View view, u3.h_2 node) {
            RefreshLayout r = (RefreshLayout) view;
            r.kind = this;
            r.spinner.setVisibility(refreshing ? View.VISIBLE : View.GONE);
        }
    }
}
