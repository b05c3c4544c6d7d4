/*
 * Captures every argument of one InputField call and replays that call each time e is invoked with
 * a composer, so the same field can be emitted again with identical label, value, modifier,
 * options and callback.
 */
package app.ui;

public final class FieldBinder implements b7.e_2 {
    public final String label;
    public final String value;
    public final v2.r_2 modifier;
    public final int keyboardType;
    public final k4.d0_2 textOptions;
    public final int textOptionFlags;
    public final b7.c_2 onValueChange;
    public final int changed;
    public final int defaults;

    public FieldBinder(String label, String value, v2.r_2 modifier, int keyboardType, k4.d0_2 textOptions, int textOptionFlags, b7.c_2 onValueChange, int changed, int defaults) {
        this.label = label;
        this.value = value;
        this.modifier = modifier;
        this.keyboardType = keyboardType;
        this.textOptions = textOptions;
        this.textOptionFlags = textOptionFlags;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        j2.q_2 composer = (j2.q_2) composerArg;
        ((Integer) changedArg).getClass();
        // The low bit of the stored changed flags is set before they are passed through j2.x_2.y.
        // For example, 4 becomes 5.
        ReceiptComponents.InputField(this.label, this.value, this.modifier, this.keyboardType, this.textOptions, this.textOptionFlags, this.onValueChange, composer, j2.x_2.y(this.changed | 1), this.defaults);
        return n6.m_2.a;
    }
}
