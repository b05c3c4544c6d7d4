/*
 * Draws the page navigation for page out of pageCount, with onPage as the callback. Both switch
 * branches make the same showPageNavigation call with j2.x_2.y(385), so mode does not change the
 * result.
 */
package app.ui;

public final class OverviewContent implements b7.e_2 {
    public final int mode;
    public final int page;
    public final int pageCount;
    public final b7.c_2 onPage;

    public OverviewContent(int page, int pageCount, b7.c_2 onPage, int extra, int mode) {
        this.mode = mode;
        this.page = page;
        this.pageCount = pageCount;
        this.onPage = onPage;
    }

    @Override
    public final Object e(Object arg1, Object arg2) {
        int mode = this.mode;
        j2.q_2 composer = (j2.q_2) arg1;
        switch (mode) {
            case 0: {
                int changed = j2.x_2.y(385);
                ReceiptComponents.showPageNavigation(page, pageCount, onPage, composer, changed);
                break;
            }
            default: {
                int changed = j2.x_2.y(385);
                ReceiptComponents.showPageNavigation(page, pageCount, onPage, composer, changed);
                break;
            }
        }
        return n6.m_2.a;
    }
}
