package app.ui;

/**
 * Replays WeightedLabel with the stored label, weight, enabled and extra values.
 */
public final class LabeledRow implements b7.e_2 {
    public final String label;
    public final int weight;
    public final boolean enabled;
    public final int flags;
    public final int extra;

    public LabeledRow(String label, int weight, boolean enabled, int flags, int extra) {
        this.label = label;
        this.weight = weight;
        this.enabled = enabled;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object e(Object arg1, Object arg2) {
        j2.q_2 composer = (j2.q_2) arg1;
        // The low bit of flags is always set before the value is passed on. For example, flags 4
        // becomes 5.
        int changed = j2.x_2.y(flags | 1);

        ReceiptComponents.WeightedLabel(label, weight, enabled,
                composer, changed, extra);
        return n6.m_2.a;
    }
}
