/*
 * Holds the inputs for one voice-and-text entry block and draws it each time d runs. It draws a
 * hint caption, a warning when speech input is unavailable, a bordered text field bound to
 * speechState, any message from speechState, and a row with an optional speech button and a submit
 * button. Each handler lambda is stored in a composer slot and rebuilt only when a value it
 * captures changes. The busy value feeds both buttons: it disables the speech button and puts the
 * submit button into its waiting label and loading state.
 */
package app.ui;

import android.content.Context;

import ai.solvavia.app.R;

import app.speech.SpeechInputState;

import kotlin.jvm.internal.Intrinsics;

/**
 * All fields are fixed at construction, and d reads them fresh on every run.
 */
public final class VoiceInputContent implements b7.f_2 {
    public final String hint;
    public final boolean isAvailable;
    public final SpeechInputState speechState;
    public final a3.s_2 focusRequester;
    /**
     * Passed into TextLambda and also used as a key for rebuilding it.
     */
    public final int maxLength;
    public final Context context;
    public final h.f_2 speechLauncher;
    public final String buttonLabel;
    public final boolean isEnabled;
    public final b7.e_2 request;
    public final String inputText;
    public final b7.a_2 onSubmit;
    /**
     * Read three times in d: for the speech button's enabled flag, the submit label and the submit
     * loading flag.
     */
    public final j2.a1_2 busy;

    public VoiceInputContent(String hint, boolean isAvailable, SpeechInputState speechState, a3.s_2 focusRequester, int maxLength, Context context, h.f_2 speechLauncher, String buttonLabel, boolean isEnabled, b7.e_2 request, String inputText, b7.a_2 onSubmit, j2.a1_2 busy) {
        this.hint = hint;
        this.isAvailable = isAvailable;
        this.speechState = speechState;
        this.focusRequester = focusRequester;
        this.maxLength = maxLength;
        this.context = context;
        this.speechLauncher = speechLauncher;
        this.buttonLabel = buttonLabel;
        this.isEnabled = isEnabled;
        this.request = request;
        this.inputText = inputText;
        this.onSubmit = onSubmit;
        this.busy = busy;
    }

    /**
     * The three arguments are cast to scope, composer and change bits, and n6.m_2.a is always
     * returned. When composer.P is false the body is skipped through composer.S(). For example,
     * changed = 16 gives 16 & 17 = 16, so P's second argument is false; with changed = 17 it is
     * true.
     */
    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        n1.t_2 overlayScope = (n1.t_2) scopeArg;
        j2.q_2 composer = (j2.q_2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        Intrinsics.checkNotNullParameter(overlayScope, "$this$Overlay");
        if (composer.P(changed & 1, (changed & 17) != 16)) {
            f4.n0_2 captionStyle = TextStyles.captionStyle;
            f2.s1_2.b(this.hint, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 12582912, 131070);
            // Both branches open a group with their own key, so the p(false) that follows always
            // has a group to close.
            if (!this.isAvailable) {
                composer.X(1504480288);
                // The warning reuses captionStyle and overrides only the color.
                f2.s1_2.b("Spracherkennung gibt es auf diesem Gerät nicht. Tipp den Text einfach ein.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, f4.n0_2.a(captionStyle, ColorPalette.warning, 0L, null, null, 0L, 0L, null, 16777214), composer, 6, 0, 131070);
            } else {
                composer.X(-608461315);
            }
            composer.p(false);
            SpeechInputState speechState = this.speechState;
            // The field always shows speechState.text, so anything typed comes back through
            // TextLambda into that state.
            String text = (String) speechState.text.getValue();
            f4.n0_2 bodyStyle = TextStyles.bodyStyle;
            c3.j0_2 cursorBrush = new c3.j0_2(ColorPalette.primary);
            // The focusRequester is attached to the field's modifier chain, so the caller can move
            // focus into the field.
            v2.r_2 focusedField = androidx.compose.ui.focus.a_2.a(androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.d_2.a, 140, Float.NaN), this.focusRequester);
            float radius = FinanceSpacing.financeRadiusLarge;
            // The border turns danger while recording and border otherwise. Clip and border share one
            // radius so their corners match.
            v2.r_2 bordered = a.a_2.i(androidx.compose.foundation.a_2.a(c.p0_2.o(focusedField, r1.e_2.a(radius)), ColorPalette.surface, c3.e0_2.a), 1, speechState.isRecording() ? ColorPalette.danger : ColorPalette.border, r1.e_2.a(radius));
            // The value 10 is reused as the field's inner padding and as the gap between the row's
            // buttons.
            float spacing = 10;
            v2.r_2 paddedField = androidx.compose.foundation.layout.c_2.c(bordered, spacing);
            boolean stateChanged = composer.h(speechState);
            int maxLength = this.maxLength;
            boolean textLambdaChanged = stateChanged | composer.d(maxLength);
            Object onValueChange = composer.M();
            j2.v0_2 empty = j2.l_2.a;
            // The lambda is rebuilt when speechState or maxLength changed, or when the slot still holds
            // the empty marker. Otherwise the earlier instance is reused.
            if (textLambdaChanged || onValueChange == empty) {
                onValueChange = new TextLambda(speechState, maxLength);
                composer.g0(onValueChange);
            }
            s1.i_2.a(text, (b7.c_2) onValueChange, paddedField, false, bodyStyle, null, null, false, 0, 0, null, null, cursorBrush, null, composer, 196608, 24576, 49112);
            String message = (String) speechState.message.getValue();
            // A null message still opens an empty group, keeping the group structure the same as
            // in the message case.
            if (message == null) {
                composer.X(-605021308);
            } else {
                composer.X(-605021307);
                f2.s1_2.b(message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, f4.n0_2.a(captionStyle, ColorPalette.danger, 0L, null, null, 0L, 0L, null, 16777214), composer, 0, 0, 131070);
            }
            composer.p(false);
            // From here to p(true) the code emits one layout node that holds both buttons,
            // arranged with the spacing gap.
            n1.m0_2 measurePolicy = n1.l0_2.a(n1.i_2.g(spacing), v2.c_2.Z, composer, 6);
            int hash = Long.hashCode(composer.T);
            j2.n1_2 localMap = composer.l();
            v2.r_2 layoutModifier = v2.a_2.c(composer, v2.o_2.a);
            u3.h_2.P.getClass();
            u3.z_2 nodeFactory = u3.g_2.b;

            composer.Z();
            // S is true while new content is being inserted, so the node is created from
            // nodeFactory; otherwise the existing node is reused.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            // The measure policy, the local map and the modifier are written onto the node on
            // every run.
            j2.x_2.w(u3.g_2.e, composer, measurePolicy);
            j2.x_2.w(u3.g_2.d, composer, localMap);
            u3.f_2 setCompositeKeyHash = u3.g_2.f;
            // The composite key hash is written only on insert or when the stored slot value
            // differs from hash.
            if (composer.S || !Intrinsics.areEqual(composer.M(), hash)) {
                c.a_2.o(hash, composer, hash, setCompositeKeyHash);
            }
            j2.x_2.w(u3.g_2.c, composer, layoutModifier);

            j2.a1_2 busy = this.busy;
            // The speech button exists only when speech input is available; otherwise an empty
            // group keeps the structure matching.
            if (this.isAvailable) {
                composer.X(-1861513530);
                String label = speechState.isRecording() ?
                        "Aufnahme beenden" : "Sprechen";
                v2.r_2 buttonModifier = n1.n0_2.a();
                // The speech button is disabled while the request runs (busy).
                boolean enabled = !((Boolean) busy.getValue()).booleanValue();

                // Icon and tint follow the recording state: a stop icon in danger while recording,
                // a mic icon in textSecondary otherwise.
                Integer icon = speechState.isRecording() ?
                        R.drawable.ic_stop : R.drawable.ic_mic;
                long iconColor = speechState.isRecording() ?
                        ColorPalette.danger : ColorPalette.textSecondary;
                c3.s_2 iconTint = new c3.s_2(iconColor);

                Context context = this.context;
                // The click lambda is rebuilt when context, speechState or launcher changed, or
                // when the slot is still empty.
                boolean contextChanged = composer.h(context) |
                        composer.h(speechState);
                h.f_2 launcher = this.speechLauncher;
                boolean clickChanged = contextChanged | composer.h(launcher);
                Object onClick = composer.M();
                if (clickChanged || onClick == empty) {
                    // ActionLambda3 captures the context, speechState and launcher together with
                    // the constant 3.
                    onClick = new ActionLambda3(context, speechState, launcher, 3);
                    composer.g0(onClick);
                }
                // The last two integers are passed through unchanged to styledButton, and no
                // button style is given here.
                ReceiptComponents.styledButton(
                        label,
                        buttonModifier,
                        null,
                        enabled,
                        false,
                        icon,
                        iconTint,
                        (b7.a_2) onClick,
                        composer,
                        0,
                        20
                );
            } else {
                composer.X(-1865126239);
            }
            // Closes the group opened by whichever availability branch ran.
            composer.p(false);
            // "Bitte warten" stays while busy is true. Otherwise the caller's buttonLabel
            // labels the button.
            String submitLabel = "Bitte warten";
            // With busy true the label stays "Bitte warten"; with busy false it becomes
            // buttonLabel.
            if (!((Boolean) busy.getValue()).booleanValue()) {
                submitLabel = this.buttonLabel;
            }
            v2.r_2 submitModifier = n1.n0_2.a();
            // The loading flag comes from the same busy value as the label, so both switch
            // together.
            boolean loading = ((Boolean) busy.getValue()).booleanValue();
            b7.e_2 request = this.request;
            // The submit lambda is keyed on request, inputText and onSubmit. busy is captured but
            // is not part of the key.
            boolean textChanged = composer.h(request) | composer.f(this.inputText);
            b7.a_2 onSubmit = this.onSubmit;
            boolean submitChanged = textChanged | composer.f(onSubmit);
            Object onSubmitClick = composer.M();
            if (submitChanged || onSubmitClick == empty) {
                // ActionHandler2 receives busy, request, the current inputText and onSubmit,
                // together with the constant 1.
                onSubmitClick = new ActionHandler2(busy, request, this.inputText, onSubmit, 1);
                composer.g0(onSubmitClick);
            }
            // Enablement comes only from isEnabled. While the request runs (busy), the button shows
            // the loading state instead of being disabled.
            ReceiptComponents.styledButton(submitLabel, submitModifier, ButtonStyle.Primary, this.isEnabled, loading, null, null, (b7.a_2) onSubmitClick, composer, 384, 96);

            // The true argument closes the node group that composer.Z() opened for the button row.
            composer.p(true);

        } else {
            // Runs only when P returned false and leaves the earlier output in place.
            composer.S();
        }

        return n6.m_2.a;
    }
}
