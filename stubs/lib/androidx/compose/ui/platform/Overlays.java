// Stand-in for Compose's Dialog/Popup windows: a dialog or menu is a panel laid over the content in the ComposeView's view tree; system back dismisses it.
package androidx.compose.ui.platform;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherOwner;

import kotlin.jvm.functions.Function0;

public final class Overlays {
    private Overlays() {
    }

    /** The activity's back dispatcher owner of a view's context, or null. */
    public static OnBackPressedDispatcherOwner backOwner(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof OnBackPressedDispatcherOwner) {
                return (OnBackPressedDispatcherOwner) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Where overlays go: the ComposeView's overlay layer. */
    static ViewGroup layer(v3.h1_2 host) {
        return host.overlays;
    }

    /** The zero-size view a dialog or menu node keeps in the flow; while it is attached, its overlay shows. */
    static final class Placeholder extends View {
        final FrameLayout scrim;
        final LinearLayout panel;
        Overlay overlay;
        v3.h1_2 host;
        final OnBackPressedCallback back = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (overlay != null && overlay.onDismiss != null) {
                    overlay.onDismiss.invoke();
                }
            }
        };

        Placeholder(Context context) {
            super(context);
            scrim = new FrameLayout(context);
            panel = new LinearLayout(context);
            panel.setOrientation(LinearLayout.VERTICAL);
            panel.setClickable(true);
            scrim.setOnClickListener(v -> back.handleOnBackPressed());
        }

        void show() {
            ViewGroup layer = layer(host);
            if (scrim.getParent() != layer) {
                if (scrim.getParent() instanceof ViewGroup) {
                    ((ViewGroup) scrim.getParent()).removeView(scrim);
                }
                layer.addView(scrim, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                OnBackPressedDispatcherOwner owner = backOwner(getContext());
                if (owner != null) {
                    back.remove();
                    owner.getOnBackPressedDispatcher().addCallback(back);
                }
            }
        }

        @Override
        protected void onDetachedFromWindow() {
            super.onDetachedFromWindow();
            if (scrim.getParent() instanceof ViewGroup) {
                ((ViewGroup) scrim.getParent()).removeView(scrim);
            }
            back.remove();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension(0, 0);
        }
    }

    /** AlertDialog (centred card on a dimmed scrim) or DropdownMenu (card below its anchor at the end). */
    public static final class Overlay implements u3.NodeView {
        public final boolean menu;
        public final Function0<?> onDismiss;
        public final long container;

        public Overlay(boolean menu, Function0<?> onDismiss, long container) {
            this.menu = menu;
            this.onDismiss = onDismiss;
            this.container = container;
        }

        @Override
        public View create(Context context, u3.h_2 node) {
            Placeholder p = new Placeholder(context);
            int pad = ViewDrawing.px(p, menu ? 8 : 24);
            p.panel.setPadding(menu ? 0 : pad, pad, menu ? 0 : pad, menu ? pad : ViewDrawing.px(p, 12));
            p.panel.setElevation(ViewDrawing.px(p, menu ? 3 : 6));
            // Only a minimum width is set: Material3 also caps AlertDialog at 560dp and
            // DropdownMenu at 280dp, and neither cap applies here.
            p.panel.setMinimumWidth(ViewDrawing.px(p, menu ? 112 : 280));
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(menu ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, menu ? Gravity.TOP | Gravity.END : Gravity.CENTER);
            int margin = ViewDrawing.px(p, menu ? 8 : 32);
            lp.setMargins(margin, margin, margin, margin);
            p.scrim.addView(p.panel, lp);
            if (!menu) {
                p.scrim.setBackgroundColor(0x52000000);
            }
            return p;
        }

        @Override
        public ViewGroup container(View view) {
            return ((Placeholder) view).panel;
        }

        @Override
        public void update(View view, u3.h_2 node) {
            Placeholder p = (Placeholder) view;
            p.overlay = this;
            p.host = node.host;
            GradientDrawable card = new GradientDrawable();
            card.setColor(c3.s_2.argb(container));
            card.setCornerRadius(ViewDrawing.px(view, menu ? 4 : 28));
            // This 1px outline has no counterpart in Material3, whose dialogs and menus draw no
            // border.
            card.setStroke(1, 0x1F000000);
            p.panel.setBackground(card);
            if (menu && p.getParent() instanceof View) {
                // Below the anchor, from its start edge, or from its end edge when it sits in the right half.
                View anchor = (View) p.getParent();
                int[] at = new int[2];
                int[] origin = new int[2];
                anchor.getLocationInWindow(at);
                node.host.getLocationInWindow(origin);
                int left = at[0] - origin[0];
                boolean end = left + anchor.getWidth() / 2 > node.host.getWidth() / 2;
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) p.panel.getLayoutParams();
                lp.gravity = Gravity.TOP | (end ? Gravity.END : Gravity.START);
                // The menu always opens below the anchor; Material3's DropdownMenu moves above it
                // when the space below is too small, which never happens here.
                lp.topMargin = at[1] - origin[1] + anchor.getHeight();
                lp.leftMargin = end ? 0 : Math.max(0, left);
                lp.rightMargin = end ? Math.max(0, node.host.getWidth() - left - anchor.getWidth()) : 0;
                p.panel.setLayoutParams(lp);
            }
            p.show();
        }
    }
}
