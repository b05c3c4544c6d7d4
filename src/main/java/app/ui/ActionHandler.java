package app.ui;

/**
 * Restarts one of the tabs that take the StateHolder, chosen by kind: 0 the Übersicht tab, 1 the
 * Belege tab, and any other value the Bank tab.
 */
public final class ActionHandler implements b7.e_2 {
    public final StateHolder holder;
    public final int kind;

    /**
     * The second argument is not stored.
     */
    public ActionHandler(StateHolder stateHolder, int ignored, int kind) {
        this.kind = kind;
        this.holder = stateHolder;
    }

    @java.lang.Override
    public final Object e(Object obj, Object obj2) {
        // obj2 is only cast to Integer and its value is never used.
        j2.q_2 it = (j2.q_2) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                int headerFlags = j2.x_2.y(7);
                ReceiptComponents.showReportScreen(this.holder, it, headerFlags);
                break;
            case 1:
                int contentFlags = j2.x_2.y(7);
                ReceiptComponents.CreateReviewScreen(this.holder, it, contentFlags);
                break;
            default:
                int footerFlags = j2.x_2.y(7);
                BankTab.showTransactionsScreen(this.holder, it, footerFlags);
                break;
        }
        return n6.m_2.a;
    }
}
