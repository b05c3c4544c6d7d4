/*
 * Function object that renders a titled selection by handing its stored title, selected value,
 * options list, label and select callbacks, and modifier to ReceiptComponents.showSelection.
 */
package app.ui;

import java.util.List;

public final class InvoiceListPanel implements b7.e_2 {
    public final String title;
    public final Object selected;
    public final Object options;
    public final b7.c_2 optionLabel;
    public final v2.r_2 modifier;
    public final b7.c_2 onSelect;
    public final int flags;

    public InvoiceListPanel(String title, Object selected, List options, b7.c_2 optionLabel, v2.r_2 modifier, b7.c_2 onSelect, int changed, int defaults) {
        this.title = title;
        this.selected = selected;
        this.options = options;
        this.optionLabel = optionLabel;
        this.modifier = modifier;
        this.onSelect = onSelect;
        // Only defaults is kept, as flags; the changed argument is dropped, and e() always passes
        // y(199687) in its place.
        this.flags = defaults;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        j2.q_2 composer = (j2.q_2) composerArg;
        int changed = j2.x_2.y(199687);
        ReceiptComponents.showSelection(title, selected, (List) options, optionLabel, modifier, onSelect, composer, changed, flags);
        return n6.m_2.a;
    }
}
