/*
 * Moves period by one through period.h: mode 0 lowers period.g() by one and every other mode
 * raises it, so 7 becomes 6 or 8. FinanceCardBody uses modes 0 and 1 for its back and forward
 * buttons.
 */
package app.ui;

public final class YearStepper implements b7.a_2 {
    public final j2.f1_2 period;
    public final int mode;

    public YearStepper(j2.f1_2 period, int mode) {
        this.mode = mode;
        this.period = period;
    }

    @Override
    public final Object i() {
        switch (mode) {
            case 0:
                period.h(
                        period.g() - 1);
                break;
            default:
                period.h(
                        period.g() + 1);
                break;
        }
        return n6.m_2.a;
    }
}
