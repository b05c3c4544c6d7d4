// Stand-in for the drawing side of Compose's AndroidComposeView: applies a node's modifier to its Android view and emits the UI stand-ins' nodes.
package androidx.compose.ui.platform;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.compose.foundation.BackgroundElement;
import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.ClickableElement;
import androidx.compose.foundation.ScrollingLayoutElement;
import androidx.compose.foundation.layout.BoxMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingElement;
import androidx.compose.foundation.layout.SizeElement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipElement;
import androidx.compose.ui.focus.FocusRequesterElement;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Each chain is flattened onto one Android view, so the nesting Compose gives each modifier is
 * lost: padding becomes margin until a size, background, clip, border or click appears, and view
 * padding after that.
 */
public final class ViewDrawing {
    private static final int WRAP = ViewGroup.LayoutParams.WRAP_CONTENT;
    private static final int MATCH = ViewGroup.LayoutParams.MATCH_PARENT;
    /** Views whose background or click listener a modifier set (so a later pass without it clears it). */
    private static final Map<View, Boolean> backgrounds = new WeakHashMap<>();
    private static final Map<View, Boolean> clicks = new WeakHashMap<>();

    private ViewDrawing() {
    }

    public static int px(View view, float dp) {
        return Math.round(dp * view.getResources().getDisplayMetrics().density);
    }

    /** Emits one layout node: its policy draws it, its modifier (materialized) is applied to the view; content composes its children. */
    public static void emit(j2.q_2 composer, Object policy, v2.r_2 modifier, Runnable content) {
        v2.r_2 m = v2.a_2.c(composer, modifier == null ? v2.o_2.a : modifier);
        composer.Z();
        if (composer.S) {
            composer.k(u3.g_2.b);
        } else {
            composer.j0();
        }
        composer.a(policy, u3.g_2.e);
        composer.a(m, u3.g_2.c);
        if (content != null) {
            content.run();
        }
        composer.p(true);
    }

    public static boolean scrolls(u3.h_2 node) {
        if (node.modifier instanceof Modifier) {
            for (Modifier.Element e : ((Modifier) node.modifier).elements()) {
                if (e instanceof ScrollingLayoutElement) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Gravity of a row's or column's children on the main axis, from its arrangement. */
    public static int mainGravity(Object arrangement, boolean row) {
        int bias = arrangement instanceof n1.f_2 ? ((n1.f_2) arrangement).bias : -1;
        if (row) {
            return bias < 0 ? Gravity.START : bias == 0 ? Gravity.CENTER_HORIZONTAL : Gravity.END;
        }
        return bias < 0 ? Gravity.TOP : bias == 0 ? Gravity.CENTER_VERTICAL : Gravity.BOTTOM;
    }

    private static int horizontal(float bias) {
        return bias < 0 ? Gravity.START : bias == 0 ? Gravity.CENTER_HORIZONTAL : Gravity.END;
    }

    private static int vertical(float bias) {
        return bias < 0 ? Gravity.TOP : bias == 0 ? Gravity.CENTER_VERTICAL : Gravity.BOTTOM;
    }

    public static void focus(View view) {
        view.requestFocus();
        InputMethodManager imm = view.getContext().getSystemService(InputMethodManager.class);
        if (imm != null) {
            imm.showSoftInput(view, 0);
        }
    }

    /** The modifier's elements, in order, become the view's layout params, padding, size, background, border and click. */
    public static void apply(View view, u3.h_2 node, Modifier modifier) {
        int[] margin = new int[4];
        int[] pad = new int[4];
        boolean inner = false;
        int w = WRAP;
        int h = WRAP;
        int minW = 0;
        int minH = 0;
        float weight = 0;
        boolean weightFill = true;
        long bg = 0;
        float radius = 0;
        int borderWidth = 0;
        long borderColor = 0;
        ClickableElement click = null;
        for (Modifier.Element e : modifier.elements()) {
            if (e instanceof PaddingElement) {
                PaddingElement p = (PaddingElement) e;
                int[] into = inner ? pad : margin;
                into[0] += px(view, p.start);
                into[1] += px(view, p.top);
                into[2] += px(view, p.end);
                into[3] += px(view, p.bottom);
            } else if (e instanceof FillElement) {
                FillElement f = (FillElement) e;
                if (f.width) {
                    w = MATCH;
                }
                if (f.height) {
                    h = MATCH;
                }
            } else if (e instanceof SizeElement) {
                SizeElement s = (SizeElement) e;
                // Only min equal to max fixes the size; otherwise just the minimum is kept, so a
                // heightIn or widthIn maximum never caps the view as it would in Compose.
                if (!Float.isNaN(s.minWidth) && s.minWidth == s.maxWidth) {
                    w = px(view, s.minWidth);
                } else if (!Float.isNaN(s.minWidth) && !Float.isInfinite(s.minWidth)) {
                    minW = px(view, s.minWidth);
                }
                if (!Float.isNaN(s.minHeight) && s.minHeight == s.maxHeight) {
                    h = px(view, s.minHeight);
                } else if (!Float.isNaN(s.minHeight) && !Float.isInfinite(s.minHeight)) {
                    minH = px(view, s.minHeight);
                }
                inner = true;
            } else if (e instanceof LayoutWeightElement) {
                weight = ((LayoutWeightElement) e).weight;
                weightFill = ((LayoutWeightElement) e).fill;
            } else if (e instanceof BackgroundElement) {
                // Only the last background colour is kept; Compose draws every background in the
                // chain, each inside the modifiers before it.
                bg = ((BackgroundElement) e).color;
                radius = Math.max(radius, ((BackgroundElement) e).shape == null ? 0 : ((BackgroundElement) e).shape.radiusDp());
                inner = true;
            } else if (e instanceof ClipElement) {
                // Only the background's corner radius changes; children are not clipped, whereas
                // Compose's clip cuts all drawing to the shape.
                radius = ((ClipElement) e).shape == null ? 0 : ((ClipElement) e).shape.radiusDp();
                inner = true;
            } else if (e instanceof BorderModifierNodeElement) {
                BorderModifierNodeElement b = (BorderModifierNodeElement) e;
                borderWidth = Math.max(1, px(view, b.width));
                borderColor = b.color;
                radius = Math.max(radius, b.shape == null ? 0 : b.shape.radiusDp());
                inner = true;
            } else if (e instanceof ClickableElement) {
                click = (ClickableElement) e;
                inner = true;
            } else if (e instanceof FocusRequesterElement) {
                ((FocusRequesterElement) e).focusRequester.attach(view);
            }
        }
        view.setPaddingRelative(pad[0], pad[1], pad[2], pad[3]);
        view.setMinimumWidth(minW);
        view.setMinimumHeight(minH);
        if (c3.s_2.specified(bg) || borderWidth > 0) {
            if (radius > 0 || borderWidth > 0) {
                GradientDrawable d = new GradientDrawable();
                d.setColor(c3.s_2.specified(bg) ? c3.s_2.argb(bg) : 0);
                d.setCornerRadius(px(view, radius));
                if (borderWidth > 0) {
                    d.setStroke(borderWidth, c3.s_2.argb(borderColor));
                }
                view.setBackground(d);
            } else {
                view.setBackground(new ColorDrawable(c3.s_2.argb(bg)));
            }
            backgrounds.put(view, true);
        } else if (backgrounds.remove(view) != null) {
            view.setBackground(null);
        }
        if (click != null) {
            final kotlin.jvm.functions.Function0<?> onClick = click.onClick;
            // No ripple or other indication is drawn, unlike Compose's clickable.
            view.setOnClickListener(click.enabled ? v -> onClick.invoke() : null);
            view.setClickable(click.enabled);
            view.setEnabled(click.enabled);
            clicks.put(view, true);
        } else if (clicks.remove(view) != null) {
            view.setOnClickListener(null);
            view.setClickable(false);
        }
        layoutParams(view, node, margin, w, h, weight, weightFill);
    }

    /** A row (column) with a weighted child takes all the width (height) it is given, as in Compose. */
    private static boolean weighted(u3.h_2 node) {
        for (u3.h_2 c : node.children) {
            if (c.modifier instanceof Modifier) {
                for (Modifier.Element e : ((Modifier) c.modifier).elements()) {
                    if (e instanceof LayoutWeightElement) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static void layoutParams(View view, u3.h_2 node, int[] margin, int w, int h, float weight, boolean weightFill) {
        if (node.measurePolicy instanceof n1.m0_2 && w == WRAP && weighted(node)) {
            w = MATCH;
        } else if (node.measurePolicy instanceof n1.s_2 && h == WRAP && weighted(node)) {
            h = MATCH;
        }
        ViewParent parent = view.getParent();
        Object policy = node.parent == null ? null : node.parent.measurePolicy;
        ViewGroup.MarginLayoutParams lp;
        if (parent instanceof LinearLayout) {
            LinearLayout ll = (LinearLayout) parent;
            boolean row = ll.getOrientation() == LinearLayout.HORIZONTAL;
            LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(w, h, weight);
            // With fill false the child keeps its wrapped size and its weight, so LinearLayout
            // still adds its share of the spare space to it; Compose's weight(fill = false) leaves
            // the child at its content size within that share.
            if (weight > 0 && weightFill) {
                if (row) {
                    l.width = 0;
                } else {
                    l.height = 0;
                }
            }
            Object arrangement = null;
            if (policy instanceof n1.m0_2) {
                l.gravity = vertical(((n1.m0_2) policy).alignment == null ? -1 : ((n1.m0_2) policy).alignment.bias);
                arrangement = ((n1.m0_2) policy).arrangement;
            } else if (policy instanceof n1.s_2) {
                l.gravity = horizontal(((n1.s_2) policy).alignment == null ? -1 : ((n1.s_2) policy).alignment.bias);
                arrangement = ((n1.s_2) policy).arrangement;
            }
            if (arrangement instanceof n1.f_2 && ll.indexOfChild(view) > 0) {
                margin[row ? 0 : 1] += px(view, ((n1.f_2) arrangement).a);
            }
            lp = l;
        } else if (parent instanceof FrameLayout) {
            FrameLayout.LayoutParams f = new FrameLayout.LayoutParams(w, h);
            v2.j_2 a = policy instanceof BoxMeasurePolicy ? ((BoxMeasurePolicy) policy).alignment : null;
            f.gravity = a == null ? Gravity.TOP | Gravity.START : horizontal(a.getHorizontalBias()) | vertical(a.getVerticalBias());
            lp = f;
        } else {
            lp = new ViewGroup.MarginLayoutParams(w, h);
        }
        lp.setMargins(margin[0], margin[1], margin[2], margin[3]);
        view.setLayoutParams(lp);
    }
}
