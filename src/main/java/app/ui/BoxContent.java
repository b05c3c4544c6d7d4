/*
 * Callback whose e() uses only its first argument as the composer: indices 0 and 1 both pass the
 * stored modifier to ReceiptComponents.uploadStatusStrip, and any other index passes it to
 * n1.l_2.a, each call with j2.x_2.y(1).
 */
package app.ui;

public final class BoxContent implements b7.e_2 {
    public final int caseIndex;
    public final v2.r_2 modifier;

    public BoxContent(v2.r_2 modifier, int changed, int index) { this.caseIndex = index; this.modifier = modifier; }

    @Override
    public final Object e(Object p1, Object p2) {
        switch(this.caseIndex) {
            case 0:
            ReceiptComponents.uploadStatusStrip(modifier, (j2.q_2) p1, j2.x_2.y(1));
        return n6.m_2.a;
            case 1:
            ReceiptComponents.uploadStatusStrip(modifier, (j2.q_2) p1, j2.x_2.y(1));
        return n6.m_2.a;
            default:
            n1.l_2.a(modifier, (j2.q_2) p1, j2.x_2.y(1));
        return n6.m_2.a;
        }
    }
}
