/*
 * Callback that calls ReceiptComponents.showDialog again with the captured title, dismiss
 * callback, text and content, taking the composer from the first argument. Before the call,
 * $$changed is OR-ed with 1 (6 becomes 7) and passed through j2.x_2.y, while $$default goes
 * through unchanged.
 */
package app.ui;

public final class TextFieldContent implements b7.e_2 {
    public final String title;
    public final b7.a_2 onDismiss;
    public final String text;
    public final r2.c_2 content;
    public final int $$changed;
    public final int $$default;

    public TextFieldContent(String $title, b7.a_2 $onDismiss, String $text, r2.c_2 $content, int $$changed, int $$default) { this.title = $title; this.onDismiss = $onDismiss; this.text = $text; this.content = $content; this.$$changed = $$changed; this.$$default = $$default; }

    @Override
    public final Object e(Object p1, Object p2) {
        int $dirty;
        j2.q_2 $composer = (j2.q_2) p1;
        $dirty = j2.x_2.y(this.$$changed | 1);
        ReceiptComponents.showDialog(this.title, this.onDismiss, this.text, this.content, $composer, $dirty, this.$$default);
        return n6.m_2.a;
    }
}
