package app.ui;

public final class OverviewContent implements b7.e_2 {
    public final int mode;
    public final int yearArg;
    public final int monthArg;
    public final b7.c_2 onChange;

    public OverviewContent(int yearArg, int monthArg, b7.c_2 onChange, int extra, int mode) {
        this.mode = mode;
        this.yearArg = yearArg;
        this.monthArg = monthArg;
        this.onChange = onChange;
    }

    @Override
    public final Object e(Object arg1, Object arg2) {
        int mode = this.mode;
        j2.q_2 composer = (j2.q_2) arg1;
        switch (mode) {
            case 0: {
                int changed = j2.x_2.y(385);
                ReceiptComponents.showPageNavigation(yearArg, monthArg, onChange, composer, changed);
                break;
            }
            default: {
                int changed = j2.x_2.y(385);
                ReceiptComponents.showPageNavigation(yearArg, monthArg, onChange, composer, changed);
                break;
            }
        }
        return n6.m_2.a;
    }
}
