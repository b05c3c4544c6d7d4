// Stand-in for the node kinds of Compose's text, field, switch, image, button, spacer and overlay composables: each draws its node as one Android view.
package androidx.compose.ui.platform;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Draws each node as one Android view: create makes the view once, and update runs again on every
 * pass and writes the node's current fields into it, so view state that update does not overwrite
 * (such as a field's focus) is kept. Compose's own text, field, switch, image and button
 * composables lay out and draw themselves on Compose's canvas rather than through TextView,
 * EditText, Switch or ImageView widgets.
 */
public final class ViewKinds {
    private ViewKinds() {
    }

    /** The packed TextUnit of v sp (as m3.c_2.G makes it). */
    public static long sp(float v) {
        return 1L << 32 | (Float.floatToRawIntBits(v) & 0xffffffffL);
    }

    static float sp(long unit, float fallback) {
        // Only an sp size is read here. An em size gives the fallback, just as an unspecified one
        // does, while Compose scales em by the current font size.
        return (unit >>> 32) == 1 ? Float.intBitsToFloat((int) unit) : fallback;
    }

    /** Text style, colour and font of a TextView or EditText. */
    static void style(TextView t, f4.n0_2 style, long color) {
        t.setTextColor(c3.s_2.argb(color));
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp(style.fontSize, 14));
        // Every family other than j4.q_2 gets the default face here, while Compose loads the
        // family's own fonts.
        Typeface base = style.fontFamily instanceof j4.q_2 ? Typeface.MONOSPACE : Typeface.DEFAULT;
        int weight = style.fontWeight == null ? 400 : style.fontWeight.Q;
        t.setTypeface(Typeface.create(base, weight, false));
        int align = style.textAlign;
        // Left (1) maps to START and Right (2) to END, so both flip in a right-to-left layout,
        // while Compose keeps them fixed. Justify (4) falls back to START with no justification.
        t.setGravity((align == 3 ? Gravity.CENTER_HORIZONTAL : align == 2 || align == 6 ? Gravity.END : Gravity.START) | Gravity.CENTER_VERTICAL);
    }

    /** Text: a TextView. */
    public static final class Text implements u3.NodeView {
        public final String text;
        public final f4.n0_2 style;
        public final long color;
        public final int overflow;
        public final boolean softWrap;
        public final int maxLines;
        public final int minLines;

        public Text(String text, f4.n0_2 style, long color, int overflow, boolean softWrap, int maxLines, int minLines) {
            this.text = text;
            this.style = style;
            this.color = color;
            this.overflow = overflow;
            this.softWrap = softWrap;
            this.maxLines = maxLines;
            this.minLines = minLines;
        }

        @Override
        public View create(Context context, u3.h_2 node) {
            return new TextView(context);
        }

        @Override
        public void update(View view, u3.h_2 node) {
            TextView t = (TextView) view;
            if (!TextUtils.equals(t.getText(), text)) {
                t.setText(text);
            }
            style(t, style, color);
            // With softWrap false the text is capped at one line here, while Compose still breaks
            // at explicit newlines and only stops wrapping at the width.
            t.setMaxLines(softWrap ? maxLines : 1);
            t.setMinLines(minLines);
            t.setEllipsize(overflow == 2 ? TextUtils.TruncateAt.END : null);
        }
    }

    /** The EditText of a text field; it calls the current field's onValueChange when the user types. */
    static final class FieldView extends EditText {
        Field field;
        boolean setting;

        FieldView(Context context) {
            super(context);
            addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!setting && field != null && !s.toString().equals(field.value)) {
                        field.onValueChange.invoke(s.toString());
                    }
                }
            });
        }
    }

    /** BasicTextField: an EditText without decoration, kept (with its focus) across passes. */
    public static final class Field implements u3.NodeView {
        public final String value;
        public final Function1<Object, ?> onValueChange;
        public final boolean enabled;
        public final f4.n0_2 style;
        public final long color;
        public final int keyboardType;
        public final boolean password;
        public final boolean singleLine;
        public final int maxLines;
        public final int minLines;

        public Field(String value, Function1<Object, ?> onValueChange, boolean enabled, f4.n0_2 style, long color, int keyboardType, boolean password,
                boolean singleLine, int maxLines, int minLines) {
            this.value = value == null ? "" : value;
            this.onValueChange = onValueChange;
            this.enabled = enabled;
            this.style = style;
            this.color = color;
            this.keyboardType = keyboardType;
            this.password = password;
            this.singleLine = singleLine;
            this.maxLines = maxLines;
            this.minLines = minLines;
        }

        @Override
        public View create(Context context, u3.h_2 node) {
            FieldView f = new FieldView(context);
            f.setBackground(null);
            f.setPadding(0, 0, 0, 0);
            return f;
        }

        @Override
        public void update(View view, u3.h_2 node) {
            FieldView f = (FieldView) view;
            f.field = this;
            int type;
            switch (keyboardType) {
                case 3: type = InputType.TYPE_CLASS_NUMBER; break;
                case 4: type = InputType.TYPE_CLASS_PHONE; break;
                case 5: type = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI; break;
                case 6: type = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS; break;
                case 7: type = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD; break;
                case 8: type = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD; break;
                case 9: type = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL; break;
                default: type = InputType.TYPE_CLASS_TEXT | (singleLine ? 0 : InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            }
            f.setting = true;
            if (f.getInputType() != type) {
                f.setInputType(type);
            }
            if (password != (f.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                f.setTransformationMethod(password ? PasswordTransformationMethod.getInstance() : null);
            }
            if (!f.getText().toString().equals(value)) {
                int at = Math.min(Math.max(f.getSelectionEnd(), 0), value.length());
                f.setText(value);
                f.setSelection(f.hasFocus() ? at : value.length());
            }
            f.setting = false;
            f.setEnabled(enabled);
            style(f, style, color);
            f.setGravity(Gravity.START | Gravity.TOP);
            f.setMinLines(Math.max(minLines, 1));
            f.setMaxLines(singleLine ? 1 : maxLines);
        }
    }

    /** Switch: an Android Switch whose toggle calls onCheckedChange. */
    public static final class Toggle implements u3.NodeView {
        public final boolean checked;
        public final Function1<Object, ?> onCheckedChange;
        public final boolean enabled;

        public Toggle(boolean checked, Function1<Object, ?> onCheckedChange, boolean enabled) {
            this.checked = checked;
            this.onCheckedChange = onCheckedChange;
            this.enabled = enabled;
        }

        @Override
        public View create(Context context, u3.h_2 node) {
            return new android.widget.Switch(context);
        }

        @Override
        public void update(View view, u3.h_2 node) {
            android.widget.Switch s = (android.widget.Switch) view;
            s.setOnCheckedChangeListener(null);
            s.setChecked(checked);
            s.setEnabled(enabled && onCheckedChange != null);
            s.setOnCheckedChangeListener((CompoundButton b, boolean on) -> {
                b.setChecked(!on);
                onCheckedChange.invoke(on);
            });
        }
    }

    /** Icon and Image: an ImageView with the painter's drawable, tinted when a tint is given. */
    public static final class Image implements u3.NodeView {
        public final h3.b_2 painter;
        public final String description;
        public final long tint;

        public Image(h3.b_2 painter, String description, long tint) {
            this.painter = painter;
            this.description = description;
            this.tint = tint;
        }

        @Override
        public View create(Context context, u3.h_2 node) {
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            return image;
        }

        @Override
        public void update(View view, u3.h_2 node) {
            ImageView image = (ImageView) view;
            if (image.getTag() != painter) {
                image.setImageDrawable(painter == null ? null : painter.drawable(view.getContext()));
                image.setTag(painter);
            }
            image.setContentDescription(description);
            if (c3.s_2.specified(tint)) {
                image.setColorFilter(c3.s_2.argb(tint));
            } else {
                image.clearColorFilter();
            }
        }
    }

    /** A button: a clickable frame around a centred row that holds the content (its padding is the button's). */
    public static final class Button implements u3.NodeView {
        public final Function0<?> onClick;
        public final boolean enabled;
        public final long container;
        public final float radius;
        /** A menu item: content at the start, 48 dp high. */
        public final boolean item;

        public Button(Function0<?> onClick, boolean enabled, long container, float radius, boolean item) {
            this.onClick = onClick;
            this.enabled = enabled;
            this.container = container;
            this.radius = radius;
            this.item = item;
        }

        @Override
        public View create(Context context, u3.h_2 node) {
            FrameLayout frame = new FrameLayout(context);
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER);
            frame.addView(row, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            return frame;
        }

        @Override
        public ViewGroup container(View view) {
            return (ViewGroup) ((FrameLayout) view).getChildAt(0);
        }

        @Override
        public void update(View view, u3.h_2 node) {
            ViewGroup row = container(view);
            row.setPadding(ViewDrawing.px(view, 12), ViewDrawing.px(view, 8), ViewDrawing.px(view, 12), ViewDrawing.px(view, 8));
            row.setMinimumHeight(ViewDrawing.px(view, item ? 48 : 40));
            ((LinearLayout) row).setGravity(item ? Gravity.START | Gravity.CENTER_VERTICAL : Gravity.CENTER);
            view.setOnClickListener(enabled ? v -> onClick.invoke() : null);
            view.setClickable(enabled);
            view.setEnabled(enabled);
            view.setAlpha(enabled ? 1f : 0.5f);
            if (c3.s_2.specified(container)) {
                android.graphics.drawable.GradientDrawable d = new android.graphics.drawable.GradientDrawable();
                d.setColor(c3.s_2.argb(container));
                d.setCornerRadius(ViewDrawing.px(view, radius));
                row.setBackground(d);
            }
        }
    }

    /** Spacer: an empty view sized by its modifier. */
    public static final class Spacer implements u3.NodeView {
        public static final Spacer INSTANCE = new Spacer();

        @Override
        public View create(Context context, u3.h_2 node) {
            return new View(context);
        }

        @Override
        public void update(View view, u3.h_2 node) {
        }
    }
}
