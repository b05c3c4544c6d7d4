/*
 * Calls one of two ReceiptComponents functions with the values captured at construction, picking
 * the call by which constructor set kind.
 */
package app.ui;

public final class ComposeBlockLambda implements b7.e_2 {
    public final int kind;

    public final n6.c_2 callback;

    public final int arg1;

    public final String text;

    public final int flags;

    public ComposeBlockLambda(String str, r2.c_2 content, int i, int i2) {
        this.kind = 0;

        this.text = str;

        this.callback = content;

        this.arg1 = i;


        this.flags = i2;
    }

    public ComposeBlockLambda( int i, String str, b7.a_2 onClick, int i2) {
        this.kind = 1;

        this.arg1 = i;

        this.text = str;

        this.callback = onClick;
        this.flags = i2;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                j2.q_2 composer = (j2.q_2) obj;
                ((Integer) obj2).intValue();
                int i = this.arg1;
                // The two kinds swap the roles of arg1 and flags. Here arg1 gets its lowest bit
                // set before j2.x_2.y and flags passes unchanged, while kind 1 passes arg1 plainly
                // and sets the bit on flags. For example, a value of 2 becomes 3 before y.
                ReceiptComponents.ReviewSection(this.text, (r2.c_2) this.callback, composer, j2.x_2.y(i | 1), this.flags);

                return n6.m_2.a;
            default:
                composer = (j2.q_2) obj;
                ((Integer) obj2).intValue();
                i = this.flags;
                ReceiptComponents.showIconButton(this.arg1, this.text, (b7.a_2) this.callback, composer, j2.x_2.y(i | 1));

                return n6.m_2.a;
        }
    }
}
