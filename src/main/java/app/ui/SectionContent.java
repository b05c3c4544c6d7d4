/*
 * Composable callback that, for every case index, calls ReceiptComponents.showReceiptStatus with
 * the stored QueueState and modifier, the composer taken from the first argument and j2.x_2.y(49);
 * the second argument is ignored.
 */
package app.ui;

import app.api.QueueState;

public final class SectionContent implements b7.e_2 {
    public final int caseIndex;
    public final QueueState state;
    public final v2.r_2 modifier;

    public SectionContent(QueueState queueState, v2.r_2 modifier, int changed, int index) { this.caseIndex = index; this.state = queueState; this.modifier = modifier; }

    @Override
    public final Object e(Object p1, Object p2) {
        switch(this.caseIndex) {
            case 0:
            ReceiptComponents.showReceiptStatus(state, modifier, (j2.q_2) p1, j2.x_2.y(49));
        return n6.m_2.a;
            default:
            ReceiptComponents.showReceiptStatus(state, modifier, (j2.q_2) p1, j2.x_2.y(49));
        return n6.m_2.a;
        }
    }
}
