/*
 * Holds the arguments of one WeightedLabel call so that e can run the call again later.
 */
package app.ui;

/**
 * Replays WeightedLabel with the stored label, cents, bold and defaults values.
 */
public final class LabeledRow implements b7.e_2 {
    public final String label;
    public final int cents;
    public final boolean bold;
    public final int flags;
    public final int defaults;

    public LabeledRow(String label, int cents, boolean bold, int flags, int defaults) {
        this.label = label;
        this.cents = cents;
        this.bold = bold;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public final Object e(Object arg1, Object arg2) {
        j2.q_2 composer = (j2.q_2) arg1;
        // Bit 0x1 is always set in flags before j2.x_2.y, so even flags = 0 passes 1 along;
        // defaults is passed on unchanged.
        int changed = j2.x_2.y(flags | 1);

        ReceiptComponents.WeightedLabel(label, cents, bold,
                composer, changed, defaults);
        return n6.m_2.a;
    }
}
