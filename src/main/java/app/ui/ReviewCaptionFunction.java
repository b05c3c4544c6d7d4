package app.ui;

import app.fn.TwoArgFunction;
import runtime.ComposeUtils;
import runtime.Composer;
import stdlib.Unit;

public final class ReviewCaptionFunction implements TwoArgFunction {
    public final int changed;
    public final long color;
    public final String title;

    public ReviewCaptionFunction(String title, long color, int changed) {
        this.title = title;
        this.color = color;
        this.changed = changed;
    }

    /**
     * Replays ReviewCaption with the title, colour and flags captured at construction. The
     * second argument is read but not used.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer it = (Composer) p0;
        ((Integer) p1).intValue();
        // Setting bit 1 forces the caption to run instead of being skipped.
        int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
        ReceiptComponents.ReviewCaption(title, color, it, flags);
        return Unit.INSTANCE;
    }
}
