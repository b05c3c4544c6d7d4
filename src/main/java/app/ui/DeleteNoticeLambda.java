/*
 * Wraps one string as a composable body: kind 0 hands it to ReceiptComponents.InvoiceCaption, kind
 * 1 renders it as caption text, and other kinds render it followed by a fixed sentence in the
 * caption style.
 */
package app.ui;

import app.fn.TwoArgFunction;
import app.lang.Unit;
import app.material.Text;
import app.runtime.ComposeUtils;
import app.runtime.Composer;

public final class DeleteNoticeLambda implements TwoArgFunction {
    public final int kind;
    public final String text;

    /**
     * Always selects kind 0; the int argument is not stored.
     */
    public DeleteNoticeLambda(String text, int i) {
        this.kind = 0;
        this.text = text;
    }

    /**
     * The byte only sets this constructor's signature apart from the other one; kind is taken as
     * given.
     */
    public DeleteNoticeLambda(String text, int kind, byte marker) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer o = (Composer) obj;
                ((Integer) obj2).getClass();
                int i = ComposeUtils.updateChangedFlags(7);
                ReceiptComponents.InvoiceCaption(this.text, o, i);
                return Unit.INSTANCE;
            case 1:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Renders only when shouldExecute allows it; otherwise skipToGroupEnd keeps the
                // previous text.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Text.render(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.captionStyle, composer, 0, 12582912, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Same as kind 1, except that the fixed sentence, which already starts with a
                    // space, is appended to text.
                    Text.render(this.text + " noch auf den Versand und wird beim Abmelden von diesem Handy gel\u00f6scht.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.captionStyle, composer2, 0, 12582912, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
