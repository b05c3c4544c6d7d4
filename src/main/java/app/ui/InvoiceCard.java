/*
 * Composes one invoice card from an InvoiceDetails. d() emits a full-width row whose modifier
 * carries a StateSetter over showDetails, holding a weighted column with number, optional
 * subtitle, status caption and overdue hint, plus an end-aligned column with total and optional
 * due date. Below the row, line items and a net and tax summary follow when details are expanded
 * or the invoice is issuable. An issuable invoice then ends with either an issue action bound to
 * onIssue or the list of missing fields. Each layout node follows the same order: Z(), k(factory)
 * or j0(), then measure policy, locals, key hash and modifier, before its children.
 */
package app.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.api.Helpers;
import app.api.InvoiceDetails;
import app.api.InvoiceItem;

import j2.q2_2;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class InvoiceCard implements b7.f_2 {
    /**
     * Drives three choices: the warning status colour, forcing the line items open, and showing
     * the issue section.
     */
    public final boolean canIssue;
    public final InvoiceDetails invoice;
    public final b7.c_2 onIssue;
    /**
     * Read through showingState, and while canIssue is false a false value hides the line items.
     */
    public final j2.a1_2 showDetails;

    public InvoiceCard(boolean canIssue, InvoiceDetails invoice, b7.c_2 onIssue,
                       j2.a1_2 showDetails) {
        this.canIssue = canIssue;
        this.invoice = invoice;
        this.onIssue = onIssue;
        this.showDetails = showDetails;
    }

    @Override
    public final Object d(Object p1, Object p2, Object p3) {
        n1.t_2 CardBox = (n1.t_2) p1;
        j2.q_2 $composer = (j2.q_2) p2;
        int $changed = (Integer) p3;
        v2.i_2 top = v2.c_2.Z;
        Intrinsics.checkNotNullParameter(CardBox, "$this$CardBox");
        // Whether the body runs depends on P. Its second argument is false when bit 0 is clear and
        // bit 4 is set in $changed, for example 0x10 or 0x12, and a skipped body only calls S().
        if ($composer.P($changed & 1, ($changed & 0x11) != 16)) {
            FillElement fillWidth = androidx.compose.foundation.layout.d_2.a;
            // The StateSetter is built and passed to g0 only when M() returns the j2.l_2.a
            // sentinel; otherwise the object M() returns is reused as the row's action.
            Object toggle = $composer.M();
            j2.a1_2 showing = showDetails;
            j2.v0_2 empty = j2.l_2.a;
            if (toggle == empty) {
                toggle = new StateSetter(showing, 9);
                $composer.g0(toggle);
            }
            v2.r_2 clickable = androidx.compose.foundation.a_2.c(fillWidth, false, null, (b7.a_2) toggle, 15);
            // The spacing of 8 is reused for every item row below.
            float spacing = 8;
            n1.m0_2 rowPolicy = n1.l0_2.a(n1.i_2.g(spacing), top, $composer, 6);
            // Each node reads its key hash from the composer's T at the moment that node is built,
            // so keyHash, keyHash2 and the later hashes are read in order and not shared.
            int keyHash = Long.hashCode($composer.T);
            j2.n1_2 locals = $composer.l();
            v2.r_2 combined = v2.a_2.c($composer, clickable);
            u3.h_2.P.getClass();
            u3.z_2 factory = u3.g_2.b;
            $composer.Z();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.j0();
            }
            u3.f_2 setMeasurePolicy = u3.g_2.e;
            j2.x_2.w(setMeasurePolicy, $composer, rowPolicy);
            u3.f_2 setLocals = u3.g_2.d;
            j2.x_2.w(setLocals, $composer, locals);
            u3.f_2 setCompositeKeyHash = u3.g_2.f;
            // configure runs when S is true or when M() differs from the boxed hash, and an
            // unchanged hash skips it.
            if ($composer.S || !Intrinsics.areEqual($composer.M(), Integer.valueOf(keyHash))) {
                Helpers.configure(keyHash, $composer, keyHash, setCompositeKeyHash);
            }
            u3.f_2 setModifier = u3.g_2.c;
            j2.x_2.w(setModifier, $composer, combined);
            double weight = 1.0F;
            // With weight fixed at 1.0 this check never reports, and it stays paired with the
            // LayoutWeightElement(1.0F, true) below.
            if (!(weight > 0.0)) {
                o1.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weighted = new LayoutWeightElement(1.0F, true);
            n1.s_2 textColumnPolicy = n1.q_2.a(n1.i_2.g(2), v2.c_2.c0, $composer, 6);
            int keyHash2 = Long.hashCode($composer.T);
            j2.n1_2 locals2 = $composer.l();
            v2.r_2 combined2 = v2.a_2.c($composer, weighted);
            $composer.Z();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.j0();
            }
            j2.x_2.w(setMeasurePolicy, $composer, textColumnPolicy);
            j2.x_2.w(setLocals, $composer, locals2);
            if ($composer.S || !Intrinsics.areEqual($composer.M(), Integer.valueOf(keyHash2))) {
                Helpers.configure(keyHash2, $composer, keyHash2, setCompositeKeyHash);
            }
            j2.x_2.w(setModifier, $composer, combined2);
            InvoiceDetails invoiceDetails = invoice;
            String number = invoiceDetails.number;
            Object missingFields = invoiceDetails.missingFields;
            boolean overdue = invoiceDetails.overdue;
            f4.n0_2 labelStyle = TextStyles.labelStyle;
            // showingState is the same object as showDetails and is read later to decide on the
            // detail lines.
            q2_2 showingState = showing;
            f2.s1_2.b(number, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, labelStyle, $composer, 0,
                    12607872, 110590);
            String subtitle = invoiceDetails.subtitle;
            // The two subtitle branches pass different keys to X, and both reach the single
            // p(false) after them, so a null subtitle still keeps X and p paired.
            if (subtitle == null) {
                $composer.X(-312855355);
            } else {
                $composer.X(-312855354);
                f2.s1_2.b(subtitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, TextStyles.captionStyle,
                        $composer, 0, 12607488, 114686);
            }
            $composer.p(false);

            // Status and overdue hint.
            v2.i_2 centerVertically = v2.c_2.a0;
            n1.m0_2 statusPolicy = n1.l0_2.a(n1.i_2.g(6), centerVertically, $composer, 54);
            int keyHash3 = Long.hashCode($composer.T);
            j2.n1_2 locals3 = $composer.l();
            v2.o_2 modifier = v2.o_2.a;
            v2.r_2 combined3 = v2.a_2.c($composer, modifier);
            $composer.Z();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.j0();
            }
            j2.x_2.w(setMeasurePolicy, $composer, statusPolicy);
            j2.x_2.w(setLocals, $composer, locals3);
            if ($composer.S || !Intrinsics.areEqual($composer.M(), Integer.valueOf(keyHash3))) {
                Helpers.configure(keyHash3, $composer, keyHash3, setCompositeKeyHash);
            }
            j2.x_2.w(setModifier, $composer, combined3);
            String status = invoiceDetails.status;
            boolean issuable = canIssue;
            // Status colour is warning while issuable, otherwise danger when overdue and success
            // when not.
            ReceiptComponents.ReviewCaption(
                    status,
                    issuable ? ColorPalette.warning
                            : (overdue ? ColorPalette.danger
                                    : ColorPalette.success),
                    $composer, 0);
            // The overdue hint uses the caption style recoloured to danger, and a non-overdue
            // invoice only passes its own key to X.
            if (overdue) {
                $composer.X(2094033265);
                f2.s1_2.b("überfällig", null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0,
                        f4.n0_2.a(TextStyles.captionStyle, ColorPalette.danger,
                                0L, null, null, 0L, 0L, null, 16777214), $composer, 6, 24576, 114686);
            } else {
                $composer.X(2090444953);
            }
            // The p(false) matches the overdue X, and the two p(true) calls follow the status row
            // and the left column.
            $composer.p(false);
            $composer.p(true);
            $composer.p(true);

            // Total + due date.
            v2.h_2 end = v2.c_2.e0;
            // The total column uses end alignment with n1.i_2.c spacing and reuses the plain
            // v2.o_2.a modifier.
            n1.s_2 totalPolicy = n1.q_2.a(n1.i_2.c, end, $composer, 48);
            int keyHash4 = Long.hashCode($composer.T);
            j2.n1_2 locals4 = $composer.l();
            v2.r_2 combined4 = v2.a_2.c($composer, modifier);
            $composer.Z();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.j0();
            }
            j2.x_2.w(setMeasurePolicy, $composer, totalPolicy);
            j2.x_2.w(setLocals, $composer, locals4);
            if ($composer.S || !Intrinsics.areEqual($composer.M(), Integer.valueOf(keyHash4))) {
                Helpers.configure(keyHash4, $composer, keyHash4, setCompositeKeyHash);
            }
            j2.x_2.w(setModifier, $composer, combined4);
            f2.s1_2.b(MoneyFormat.formatEuroFromDouble(invoiceDetails.total), null,
                    0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, labelStyle,
                    $composer, 0, 12607488, 114686);
            String due = invoiceDetails.dueDate;
            if (due == null) {
                $composer.X(-1412584925);
            } else {
                $composer.X(-1412584924);
                // A due date becomes "fällig " plus the formatIsoDate result, and a null dueDate
                // passes only its own key to X.
                f2.s1_2.b("fällig " + MoneyFormat.formatIsoDate(due), null, 0L, 0L, null, 0L,
                        null, 0L, 0, false, 1, 0, TextStyles.captionStyle, $composer, 0, 12607488,
                        114686);
            }
            $composer.p(false);
            $composer.p(true);
            $composer.p(true);

            // Line items and net/tax summary, shown when expanded or while issuable.
            if (!(Boolean) showingState.getValue() && !issuable) {
                $composer.X(-1431538757);
            } else {
                $composer.X(-1427527698);
                ReceiptComponents.divider($composer, 0);
                $composer.X(646688812);
                // Every InvoiceItem gets its own row with the same policy, spacing and plain
                // modifier, and an empty item list leaves just the divider and the summary.
                for (Iterator iterator2 = ((Iterable) invoiceDetails.items).iterator(); iterator2.hasNext();) {
                    InvoiceItem item = (InvoiceItem) iterator2.next();
                    n1.m0_2 itemPolicy = n1.l0_2.a(n1.i_2.g(spacing), top, $composer, 6);
                    int itemKeyHash = Long.hashCode($composer.T);
                    j2.n1_2 itemLocals = $composer.l();
                    v2.r_2 itemModifier = v2.a_2.c($composer, modifier);
                    u3.h_2.P.getClass();
                    u3.z_2 itemFactory = u3.g_2.b;
                    $composer.Z();
                    if ($composer.S) {
                        $composer.k(itemFactory);
                    } else {
                        $composer.j0();
                    }
                    j2.x_2.w(u3.g_2.e, $composer, itemPolicy);
                    j2.x_2.w(u3.g_2.d, $composer, itemLocals);
                    u3.f_2 itemSetKeyHash = u3.g_2.f;
                    if ($composer.S || !Intrinsics.areEqual($composer.M(), Integer.valueOf(itemKeyHash))) {
                        Helpers.configure(itemKeyHash, $composer, itemKeyHash, itemSetKeyHash);
                    }
                    j2.x_2.w(u3.g_2.c, $composer, itemModifier);
                    // Whole quantities get 0 decimals and fractional ones get 2: 3.0 % 1 is 0, so
                    // 0 decimals, while 2.5 % 1 is 0.5, so 2.
                    String quantity = MoneyFormat.formatDecimal(item.quantity, item.quantity % 1 == 0 ? 0 : 2);
                    String unit = item.unit;
                    // A null unit becomes an empty string, so the line keeps two spaces; for
                    // example, quantity "3" with description Beratung gives "3  Beratung".
                    if (unit == null) {
                        unit = "";
                    }
                    String line = quantity + " " + unit + " " + item.description;
                    f4.n0_2 caption = TextStyles.captionStyle;
                    long textColor = ColorPalette.textPrimary;
                    f4.n0_2 base = f4.n0_2.a(caption, textColor, 0L, null, null, 0L, 0L, null, 16777214);
                    if (!(weight > 0.0)) {
                        o1.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The line gets a LayoutWeightElement of 1.0, so it takes the row's remaining
                    // width beside the amount.
                    f2.s1_2.b(line, new LayoutWeightElement(1.0F, true), 0L, 0L, null, 0L, null, 0L, 2, false, 2, 0,
                            base, $composer, 0, 24960, 110588);
                    // The line amount is unitPrice times quantity, for example 40.0 × 2.5 = 100.0,
                    // and nothing is rounded before formatEuroFromDouble.
                    String total = MoneyFormat.formatEuroFromDouble(item.unitPrice * item.quantity);
                    f4.n0_2 base2 = f4.n0_2.a(caption, textColor, 0L, null, null, 0L, 0L, null, 16777214);
                    f2.s1_2.b(total, null, 0L, 0L, null, 0L, new q4.k_2(6), 0L, 0, false, 1, 0, base2,
                            $composer, 0, 24576, 113662);
                    $composer.p(true);
                }
                $composer.p(false);
                // The summary joins net and tax as "Netto <net>, USt <tax>" straight from
                // invoiceDetails and is not recomputed from the items.
                f2.s1_2.b("Netto " + MoneyFormat.formatEuroFromDouble(invoiceDetails.net)
                        + ", USt " + MoneyFormat.formatEuroFromDouble(invoiceDetails.tax),
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        TextStyles.captionStyle, $composer, 0, 12582912, 131070);
            }
            $composer.p(false);

            if (issuable) {
                $composer.X(-1426702571);
                // Only an empty missingFields list offers the issue action, and any entry switches
                // to the warning list.
                if (((List) missingFields).isEmpty()) {
                    $composer.X(-1426670951);
                    // The Click is rebuilt when h reports a change for invoiceDetails or onIssue,
                    // or when M() returns the sentinel; the two h results are OR-ed with | and not
                    // ||, so both are always called.
                    boolean changed = $composer.h(invoiceDetails);
                    b7.c_2 issue = onIssue;
                    boolean changed2 = changed | $composer.h(issue);
                    Object rememberedValue = $composer.M();
                    if (changed2 || rememberedValue == empty) {
                        rememberedValue = new Click(invoiceDetails, issue, null, 4);
                        $composer.g0(rememberedValue);
                    }
                    b7.c_2 onConfirm = (b7.c_2) rememberedValue;
                    ReceiptComponents.showTitledAction("Passt, Rechnung stellen", null,
                            ButtonStyle.Primary,
                            "Die Rechnung bekommt eine Nummer und lässt sich danach nur noch stornieren.",
                            onConfirm, $composer, 3462, 2);
                    $composer.p(false);
                } else {
                    $composer.X(-1426313676);
                    f2.s1_2.b("Es fehlt noch:", null, 0L, 0L, null, 0L, null, 0L, 0, false,
                            0, 0, f4.n0_2.a(TextStyles.hintStyle, ColorPalette.warning,
                            0L, null, null, 0L, 0L, null, 16777214), $composer, 6, 0, 131070);
                    $composer.X(646730089);
                    // Each missing field becomes one line prefixed with "• ", all in the warning
                    // colour.
                    Iterator iteratorF = ((Iterable) missingFields).iterator();
                    while (iteratorF.hasNext()) {
                        String missing = (String) iteratorF.next();
                        f2.s1_2.b("• " + missing, null, 0L, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, f4.n0_2.a(TextStyles.captionStyle,
                                        ColorPalette.warning, 0L, null, null, 0L, 0L, null,
                                        16777214), $composer, 0, 0, 131070);
                    }
                    $composer.p(false);
                    f2.s1_2.b("Deine Angaben trägst du in den Einstellungen ein, Kundendaten im Portal. Danach lässt sich die Rechnung hier stellen.",
                            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            TextStyles.captionStyle, $composer, 6, 12582912, 131070);
                    $composer.p(false);
                }
            } else {
                // A non-issuable invoice passes the same key, -1431538757, as the collapsed detail
                // branch.
                $composer.X(-1431538757);
            }
            $composer.p(false);
        } else {
            $composer.S();
        }
        return n6.m_2.a;
    }
}
