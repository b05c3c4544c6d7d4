/*
 * A two-argument callback that forwards its captured values to one of two ReceiptComponents
 * functions. The constructor taking a v2.r_2 block sets variant 0, which calls showTitledAction;
 * the one taking three strings sets variant 1, which calls VoiceInputDialog. Both treat the first
 * argument as the composer and ignore the second.
 */
package app.ui;

public final class ComposableLambda implements b7.e_2 {
    public final int variant;
    public final String text;
    public final int number;
    public final int flags;
    public final Object first;
    public final Object second;
    public final n6.c_2 function;
    public final String secondText;

    /**
     * Here care goes to number, which is ORed with 1 before j2.x_2.y, and modifier goes to flags,
     * which is passed as is.
     */
    public ComposableLambda(String field, v2.r_2 block, ButtonStyle actionState, String text2, b7.c_2 key, int care, int modifier) {
        this.variant = 0;
        this.text = field;
        this.first = block;
        this.second = actionState;
        this.secondText = text2;
        this.function = key;
        this.number = care;
        this.flags = modifier;
    }

    public ComposableLambda(String str, String str2, String str3, int i, b7.a_2 action, b7.e_2 content, int i2) {
        this.variant = 1;
        this.text = str;
        this.secondText = str2;
        this.first = str3;
        this.number = i;
        this.second = action;
        this.function = content;
        this.flags = i2;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                v2.r_2 modifier = (v2.r_2) this.first;
                ButtonStyle style = (ButtonStyle) this.second;
                b7.c_2 onChange = (b7.c_2) this.function;
                ReceiptComponents.showTitledAction(this.text, modifier, style, this.secondText, onChange, (j2.q_2) obj, j2.x_2.y(this.number | 1), this.flags);
                return n6.m_2.a;
            }
            default: {
                String str = (String) this.first;
                b7.a_2 action = (b7.a_2) this.second;
                b7.e_2 content = (b7.e_2) this.function;
                // In this variant the roles swap: number is passed unchanged and flags is the
                // value ORed with 1.
                ReceiptComponents.VoiceInputDialog(this.text, this.secondText, str, this.number, action, content, (j2.q_2) obj, j2.x_2.y(this.flags | 1));
                return n6.m_2.a;
            }
        }
    }
}
