/*
 * Calls ReceiptComponents.labeledField again with the label, modifier, enabled flag, onClick and
 * defaults captured at construction, taking the composer from obj.
 */
package app.ui;

public final class LabeledField implements b7.e_2 {
    public final int changed;
    public final int defaults;
    public final String label;
    public final v2.r_2 modifier;
    public final boolean enabled;
    public final b7.a_2 onClick;

    public LabeledField(String str, v2.r_2 modifier, boolean enabled, b7.a_2 onClick, int changed, int defaults) {
        this.label = str;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @java.lang.Override
    public final java.lang.Object e(java.lang.Object obj, java.lang.Object obj2) {
        ((Integer) obj2).getClass();
        // changed | 1 sets the lowest bit before the value goes through j2.x_2.y; for example 6
        // becomes 7, and 7 stays 7.
        ReceiptComponents.labeledField(this.label, this.modifier, this.enabled, this.onClick, (j2.q_2) obj, j2.x_2.y(this.changed | 1), this.defaults);
        return n6.m_2.a;
    }
}
