package app.ui;

/**
 * Renders one part of a StateHolder chosen by kind: 0 gives the header, 1 the content, and any
 * other value the footer.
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
                ReceiptComponents.holderHeader(this.holder, it, headerFlags);
                break;
            case 1:
                int contentFlags = j2.x_2.y(7);
                ReceiptComponents.holderContent(this.holder, it, contentFlags);
                break;
            default:
                int footerFlags = j2.x_2.y(7);
                ReceiptComponents.holderFooter(this.holder, it, footerFlags);
                break;
        }
        return n6.m_2.a;
    }
}
