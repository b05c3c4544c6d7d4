package app.ui;

public final class TextFieldContent implements b7.e_2 {
    public final String label;
    public final b7.a_2 action;
    public final String hint;
    public final r2.c_2 colors;
    public final int $$changed;
    public final int $$default;

    public TextFieldContent(String $label, b7.a_2 $action, String $hint, r2.c_2 $colors, int $$changed, int $$default) { this.label = $label; this.action = $action; this.hint = $hint; this.colors = $colors; this.$$changed = $$changed; this.$$default = $$default; }

    @Override
    public final Object e(Object p1, Object p2) {
        int $dirty;
        j2.q_2 $composer = (j2.q_2) p1;
        // The stored change flags get their lowest bit forced on, while the stored defaults are
        // passed through unchanged.
        $dirty = j2.x_2.y(this.$$changed | 1);
        ReceiptComponents.showDialog(this.label, this.action, this.hint, this.colors, $composer, $dirty, this.$$default);
        return n6.m_2.a;
    }
}
