/*
 * Draws the body of one of three finance cards for the year held in period, chosen by mode. Mode 0
 * builds a row with back and forward buttons around an "EÜR <year>" title, then shows a warning
 * hint when euer reports open bank transactions. Mode 1 lists euer.income and every other mode
 * lists euer.expenses, each followed by a divider and a total row. The buttons call period.h with
 * period.g() minus or plus one through YearStepper.
 */
package app.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.api.Euer;
import app.api.EuerRow;
import app.api.Helpers;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FinanceCardBody implements b7.f_2 {
    public final j2.f1_2 period;
    /**
     * May be null only in mode 0, which checks it. Modes 1 and above read its lists without a null
     * check and throw NullPointerException when it is null.
     */
    public final Euer euer;
    public final int mode;

    public FinanceCardBody(Euer euer, j2.f1_2 period, int mode) {
        this.mode = mode;
        this.euer = euer;
        this.period = period;
    }

    @Override
    public final Object d(Object arg1, Object arg2, Object arg3) {
        switch (mode) {
            case 0: {
                n1.t_2 cardScope = (n1.t_2) arg1;
                j2.q_2 composer = (j2.q_2) arg2;
                int changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(cardScope, "$this$CardBox");

                // The second argument to composer.P is false only when changed & 0x11 equals 16.
                // For example, changed = 16 gives false, while 17 or 0 give true. When P returns
                // false nothing is drawn and composer.S is called instead.
                if (composer.P(changed & 1, (changed & 0x11) != 16)) {
                    v2.i_2 align = v2.c_2.a0;

                    // Row holding the year navigation
                    n1.m0_2 rowMeasurePolicy = n1.l0_2.a(n1.i_2.a, align, composer, 48);
                    int hash = Long.hashCode(composer.T);
                    j2.n1_2 compositionLocalMap = composer.l();

                    v2.r_2 modifier = v2.a_2.c(composer, v2.o_2.a);

                    u3.h_2.P.getClass();
                    u3.z_2 nodeFactory = u3.g_2.b;
                    // The two buttons and the title are emitted between composer.Z() here and the
                    // composer.p(true) after the second button, so new row children belong inside
                    // that span.
                    composer.Z();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    j2.x_2.w(u3.g_2.e, composer, rowMeasurePolicy);
                    j2.x_2.w(u3.g_2.d, composer, compositionLocalMap);
                    u3.f_2 setCompositeKeyHash = u3.g_2.f;
                    if (composer.S || !Intrinsics.areEqual(composer.M(), hash)) {
                        Helpers.configure(hash, composer, hash, setCompositeKeyHash);
                    }
                    j2.x_2.w(u3.g_2.c, composer, modifier);

                    // When composer.M() yields the j2.l_2.a sentinel, a YearStepper with mode 0 is
                    // built and passed to composer.g0. Any other value is used as the stepper as
                    // it is. Mode 0 makes this button lower period by one.
                    Object value = composer.M();
                    j2.f1_2 period = this.period;
                    j2.v0_2 empty = j2.l_2.a;
                    if (value == empty) {
                        value = new YearStepper(period, 0);
                        composer.g0(value);
                    }
                    ReceiptComponents.showIconButton(ai.solvavia.app.R.drawable.ic_left, "Jahr zur\u00fcck",
                            (b7.a_2) value, composer, 432);

                    String yearLabel = Helpers.joinStringInt("E\u00dcR ", period.g());
                    f4.n0_2 titleStyle = TextStyles.titleStyle;
                    if (!(1.0F > 0.0)) {
                        o1.a_2.a("invalid weight; must be greater than zero");
                    }
                    // LayoutWeightElement(1.0F, true) gives the title the width left between the
                    // two buttons, which keeps the buttons at the ends of the row.
                    f2.s1_2.b(yearLabel, new LayoutWeightElement(1.0F, true), 0L, 0L, null, 0L, new q4.k_2(3), 0L, 0,
                            false, 0, 0,
                            titleStyle, composer,
                            0, 12582912, 130044);

                    // This repeats the remember step of the back button, but with mode 1, which
                    // raises period by one.
                    Object value2 = composer.M();
                    if (value2 == empty) {
                        value2 = new YearStepper(period, 1);
                        composer.g0(value2);
                    }
                    ReceiptComponents.showIconButton(
                            ai.solvavia.app.R.drawable.ic_right,
                            "Jahr weiter",
                            (b7.a_2) value2,
                            composer,
                            432
                    );

                    composer.p(true);

                    // Hint about bank transactions that are not yet booked
                    Euer euerData = euer;
                    int openCount;
                    // The assignment inside the condition runs only when euerData is non-null, so
                    // a null euer or a bankOpen of 0 or less shows no hint. With bankOpen = 3 the
                    // text starts "Noch 3 offene Umsätze".
                    if (euerData != null && (openCount = euerData.bankOpen) > 0) {
                        // The two branches pass different keys to composer.X, and both are
                        // followed by the same single composer.p(false).
                        composer.X(1700491118);
                        String titleText = "Noch " + openCount + " offene Ums\u00e4tze in " + period.g()
                                + ", die Zahlen sind deshalb unvollst\u00e4ndig.";
                        // The style is derived from TextStyles.hintStyle with the warning colour passed as the
                        // color.
                        f4.n0_2 noteStyle = f4.n0_2.a(TextStyles.hintStyle, ColorPalette.warning, 0L, null, null, 0L,
                                0L, null, 16777214);
                        f2.s1_2.b(titleText, null, 0L, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0,
                                noteStyle, composer,
                                0, 0, 131070);
                    } else {
                        composer.X(1698834509);
                    }
                    composer.p(false);
                } else {
                    composer.S();
                }
                return n6.m_2.a;
            }
            case 1: {
                n1.t_2 cardScope = (n1.t_2) arg1;
                j2.q_2 composer = (j2.q_2) arg2;
                int changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(cardScope, "$this$CardBox");

                if (composer.P(changed & 1, (changed & 0x11) != 16)) {
                    Euer euerData = euer;
                    Object income = euerData.income;
                    // An empty income list shows only the "Keine Einnahmen in …" line, because the
                    // loop then draws nothing and the total row is skipped.
                    if (((List) income).isEmpty()) {
                        composer.X(-1915704766);
                        ReceiptComponents.plainText("Keine Einnahmen in " + period.g() + ".", composer, 0);
                    } else {
                        composer.X(740399749);
                    }
                    composer.p(false);

                    composer.X(-1915702637);
                    for (Iterator iterator = ((Iterable) income).iterator(); iterator.hasNext();) {
                        EuerRow euerRow = (EuerRow) iterator.next();
                        // Each row is labelled with account, a space and name, so account 8400 and
                        // name Erlöse give "8400 Erlöse".
                        String accountLabel = euerRow.account + " " + euerRow.name;
                        ReceiptComponents.WeightedLabel(accountLabel, euerRow.cents,
                                false, composer, 0, 4);
                    }
                    composer.p(false);
                    // The total shows euer.incomeTotal as it is delivered, not a sum of the rows'
                    // cents, and the true argument draws it bold.
                    if (!((Collection) income).isEmpty()) {
                        composer.X(742860746);
                        ReceiptComponents.divider(composer, 0);
                        ReceiptComponents.WeightedLabel("Summe",
                                euerData.incomeTotal, true, composer, 390, 0);
                    } else {
                        composer.X(740399749);
                    }
                    composer.p(false);
                } else {
                    composer.S();
                }
                return n6.m_2.a;
            }
            default: {
                n1.t_2 cardScope = (n1.t_2) arg1;
                j2.q_2 composer = (j2.q_2) arg2;
                int changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(cardScope, "$this$CardBox");

                if (composer.P(changed & 1, (changed & 0x11) != 16)) {
                    Euer euerData = euer;
                    Object expenses = euerData.expenses;
                    // Works like mode 1 but on euer.expenses. An empty list gives only the "Keine
                    // bezahlten Ausgaben" line; otherwise there is one row per entry, then a
                    // divider and the bold euer.expenseTotal.
                    if (((List) expenses).isEmpty()) {
                        composer.X(1902363828);
                        ReceiptComponents.plainText("Keine bezahlten Ausgaben in " + period.g() + ".", composer, 0);
                    } else {
                        composer.X(-1158875844);
                    }
                    composer.p(false);

                    composer.X(1902366300);
                    for (Iterator iterator = ((Iterable) expenses).iterator(); iterator.hasNext();) {
                        EuerRow euerRow = (EuerRow) iterator.next();
                        String accountLabel = euerRow.account + " " + euerRow.name;
                        ReceiptComponents.WeightedLabel(accountLabel, euerRow.cents,
                                false, composer, 0, 4);
                    }
                    composer.p(false);
                    if (!((Collection) expenses).isEmpty()) {
                        composer.X(-1156084480);
                        ReceiptComponents.divider(composer, 0);
                        ReceiptComponents.WeightedLabel("Summe",
                                euerData.expenseTotal, true, composer, 390, 0);
                    } else {
                        composer.X(-1158875844);
                    }
                    composer.p(false);
                } else {
                    composer.S();
                }
                return n6.m_2.a;
            }
        }
    }
}
