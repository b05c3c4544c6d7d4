/*
 * Builds the body of an invoice correction card. It shows one button per suggested fix, a hint,
 * text fields for supplier, invoice number and date, and a row with net, tax and gross. A second
 * row holds the VAT-rate choice and currency, followed by a category choice and the submit and
 * skip buttons. Each field shows its state holder's current value and writes back through a
 * StateSetterFunction built around that holder. Callbacks are read back from composer.M and built
 * anew only when it returns the sentinel j2.l_2.a or, for those tied to the invoice or onSubmit,
 * when the composer checks report a change.
 */
package app.ui;

import app.coroutines.JsonMapper;
import app.api.Category;
import app.api.DocumentDetail;
import app.api.Fix;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class InvoiceFormContent implements b7.f_2 {
    /**
     * The holders are read with getValue while the form is built. They are handed as holders, not
     * as values, to the setters and to the submit callback.
     */
    public final j2.a1_2 $currency;
    public final j2.a1_2 $date;
    public final j2.a1_2 $gross;
    public final j2.a1_2 $invoiceNumber;
    public final DocumentDetail $invoice;
    public final j2.a1_2 $net;
    public final b7.a_2 $onSubmit;
    public final j2.a1_2 $rate;
    public final j2.a1_2 $supplier;
    public final j2.a1_2 $tax;
    public final j2.a1_2 $type;

    public InvoiceFormContent(DocumentDetail invoice, b7.a_2 onSubmit, j2.a1_2 supplier, j2.a1_2 invoiceNumber, j2.a1_2 date, j2.a1_2 net, j2.a1_2 tax, j2.a1_2 gross, j2.a1_2 rate, j2.a1_2 currency, j2.a1_2 type) {
        this.$invoice = invoice;
        this.$onSubmit = onSubmit;
        this.$supplier = supplier;
        this.$invoiceNumber = invoiceNumber;
        this.$date = date;
        this.$net = net;
        this.$tax = tax;
        this.$gross = gross;
        this.$rate = rate;
        this.$currency = currency;
        this.$type = type;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        n1.t_2 cardScope = (n1.t_2) scopeArg;
        j2.q_2 composer = (j2.q_2) composerArg;
        int changed = (Integer) changedArg;
        // Throws when the card scope is null, naming it $this$CardBox in the message.
        Intrinsics.checkNotNullParameter(cardScope, "$this$CardBox");
        // The second argument is false only when bit 4 of changed is set and bit 0 is clear. For
        // example, changed 16 gives false, while 17 or 0 give true.
        if (composer.P(changed & 1, (changed & 17) != 16)) {
            composer.X(1936028881);
            j2.v0_2 empty = j2.l_2.a;
            for (Object item : (Iterable) this.$invoice.fixes) {
                Fix fix = (Fix) item;
                String key = fix.key;
                // A fix keyed "brutto" offers its gross amount. Any other key keeps gross and
                // offers net and tax, each formatted through MoneyFormat.formatCents. A null key
                // throws NullPointerException here.
                String label = key.equals("brutto") ? "Brutto ist " + MoneyFormat.formatCents(fix.gross) : "Brutto stimmt, dann Netto " + MoneyFormat.formatCents(fix.net) + " und Steuer " + MoneyFormat.formatCents(fix.vat);
                // Only the "brutto" fix gets the Primary style, and every other fix is Secondary.
                ButtonStyle priority = fix.key.equals("brutto") ? ButtonStyle.Primary : ButtonStyle.Secondary;
                // The non-short-circuit | makes all three composer checks run on every pass,
                // whatever the earlier ones return.
                boolean inputsChanged = composer.h(this.$invoice) | composer.f(fix) | composer.f(this.$onSubmit);
                Object onClick = composer.M();
                // The ClickCallback is rebuilt when the invoice, this fix or onSubmit is reported
                // changed, or when composer.M still returns the sentinel.
                if (inputsChanged || onClick == empty) {
                    onClick = new ClickCallback(this.$invoice, fix, this.$onSubmit, null, 3);
                    composer.g0(onClick);
                }
                ReceiptComponents.showTitledAction(label, null, priority, null, (b7.c_2) onClick, composer, 0, 10);
            }
            composer.p(false);
            f2.s1_2.b("Trag ein, was auf dem Beleg steht. Die KI-Angaben bleiben in der Prüfspur erhalten.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.hintStyle, composer, 6, 12582912, 131070);
            j2.a1_2 supplier = this.$supplier;
            String supplierValue = (String) supplier.getValue();
            // This setter depends only on the supplier holder, so it is built once, when
            // composer.M returns the sentinel, and is not rebuilt when the text changes. The same
            // pattern holds for every field below.
            Object onSupplierChange = composer.M();
            if (onSupplierChange == empty) {
                onSupplierChange = new StateSetterFunction(supplier, 1);
                composer.g0(onSupplierChange);
            }
            ReceiptComponents.InputField("Lieferant", supplierValue, null, 0, null, 0, (b7.c_2) onSupplierChange, composer, 1572870, 60);
            j2.a1_2 invoiceNumber = this.$invoiceNumber;
            String invoiceNumberValue = (String) invoiceNumber.getValue();
            Object onInvoiceNumberChange = composer.M();
            if (onInvoiceNumberChange == empty) {
                onInvoiceNumberChange = new StateSetterFunction(invoiceNumber, 3);
                composer.g0(onInvoiceNumberChange);
            }
            ReceiptComponents.InputField("Rechnungsnummer", invoiceNumberValue, null, 0, null, 0, (b7.c_2) onInvoiceNumberChange, composer, 1572870, 60);
            j2.a1_2 date = this.$date;
            String dateValue = (String) date.getValue();
            Object onDateChange = composer.M();
            if (onDateChange == empty) {
                onDateChange = new StateSetterFunction(date, 4);
                composer.g0(onDateChange);
            }
            ReceiptComponents.InputField("Datum (JJJJ-MM-TT)", dateValue, null, 0, null, 0, (b7.c_2) onDateChange, composer, 1572870, 60);
            // Net, tax and gross share one row, spaced by n1.i_2.g(8) and aligned by v2.c_2.Z.
            n1.f_2 spacing = n1.i_2.g(8);
            v2.i_2 verticalAlignment = v2.c_2.Z;
            n1.m0_2 rowPolicy = n1.l0_2.a(spacing, verticalAlignment, composer, 6);
            // The row's key hash, policy, locals and modifier are captured before Z() and written
            // through j2.x_2.w after the node step.
            int keyHash = Long.hashCode(composer.T);
            j2.n1_2 locals = composer.l();
            v2.r_2 rowModifier = v2.a_2.c(composer, v2.o_2.a);
            u3.h_2.P.getClass();
            u3.z_2 nodeFactory = u3.g_2.b;
            composer.Z();
            // composer.S chooses between k(nodeFactory) and j0() for the row node.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            j2.x_2.w(u3.g_2.e, composer, rowPolicy);
            j2.x_2.w(u3.g_2.d, composer, locals);
            u3.f_2 setKeyHash = u3.g_2.f;
            // The key hash is written via c.a_2.o only when composer.S is set or the value from M
            // differs. An unchanged hash with S false skips the write.
            if (composer.S || !Intrinsics.areEqual(composer.M(), Integer.valueOf(keyHash))) {
                c.a_2.o(keyHash, composer, keyHash, setKeyHash);
            }
            j2.x_2.w(u3.g_2.c, composer, rowModifier);
            j2.a1_2 net = this.$net;
            String netValue = (String) net.getValue();
            v2.r_2 netModifier = n1.n0_2.a();
            Object onNetChange = composer.M();
            if (onNetChange == empty) {
                onNetChange = new StateSetterFunction(net, 5);
                composer.g0(onNetChange);
            }
            // Each amount field passes keyboard type 9 and its own modifier from n1.n0_2.a().
            ReceiptComponents.InputField("Netto", netValue, netModifier, 9, null, 0, (b7.c_2) onNetChange, composer, 1575942, 48);
            j2.a1_2 tax = this.$tax;
            String taxValue = (String) tax.getValue();
            v2.r_2 taxModifier = n1.n0_2.a();
            Object onTaxChange = composer.M();
            if (onTaxChange == empty) {
                onTaxChange = new StateSetterFunction(tax, 6);
                composer.g0(onTaxChange);
            }
            ReceiptComponents.InputField("Steuer", taxValue, taxModifier, 9, null, 0, (b7.c_2) onTaxChange, composer, 1575942, 48);
            j2.a1_2 gross = this.$gross;
            String grossValue = (String) gross.getValue();
            v2.r_2 grossModifier = n1.n0_2.a();
            Object onGrossChange = composer.M();
            if (onGrossChange == empty) {
                onGrossChange = new StateSetterFunction(gross, 7);
                composer.g0(onGrossChange);
            }
            ReceiptComponents.InputField("Brutto", grossValue, grossModifier, 9, null, 0, (b7.c_2) onGrossChange, composer, 1575942, 48);
            // This p(true) closes the first row. The second row repeats the same node steps,
            // reusing nodeFactory and setKeyHash from the first.
            composer.p(true);
            n1.m0_2 secondRowPolicy = n1.l0_2.a(n1.i_2.g(8), verticalAlignment, composer, 6);
            int secondKeyHash = Long.hashCode(composer.T);
            j2.n1_2 secondLocals = composer.l();
            v2.r_2 secondRowModifier = v2.a_2.c(composer, v2.o_2.a);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            j2.x_2.w(u3.g_2.e, composer, secondRowPolicy);
            j2.x_2.w(u3.g_2.d, composer, secondLocals);
            if (composer.S || !Intrinsics.areEqual(composer.M(), Integer.valueOf(secondKeyHash))) {
                c.a_2.o(secondKeyHash, composer, secondKeyHash, setKeyHash);
            }
            j2.x_2.w(u3.g_2.c, composer, secondRowModifier);
            j2.a1_2 rate = this.$rate;
            // The rate holder stores a Number, and intValue drops any fraction, so a stored 7.5
            // would be passed as 7.
            Integer rateValue = Integer.valueOf(((Number) rate.getValue()).intValue());
            Object rates = this.$invoice.vatRates;
            Object rateLabelsRemembered = composer.M();
            if (rateLabelsRemembered == empty) {
                // The label mappers, JsonMapper(17) here and JsonMapper(18) for categories, take
                // nothing from this call, so each is created once and reused.
                rateLabelsRemembered = new JsonMapper(17);
                composer.g0(rateLabelsRemembered);
            }
            b7.c_2 rateLabels = (b7.c_2) rateLabelsRemembered;
            v2.r_2 rateModifier = n1.n0_2.a();
            Object onRateChange = composer.M();
            if (onRateChange == empty) {
                onRateChange = new StateSetterFunction(rate, 8);
                composer.g0(onRateChange);
            }
            // The options come straight from the invoice's vatRates, and the selected value comes
            // from the rate holder.
            ReceiptComponents.showSelection("Steuersatz", rateValue, (List) rates, rateLabels, rateModifier, (b7.c_2) onRateChange, composer, 199686, 0);
            j2.a1_2 currency = this.$currency;
            String currencyValue = (String) currency.getValue();
            v2.r_2 currencyModifier = n1.n0_2.a();
            Object onCurrencyChange = composer.M();
            if (onCurrencyChange == empty) {
                onCurrencyChange = new StateSetterFunction(currency, 9);
                composer.g0(onCurrencyChange);
            }
            ReceiptComponents.InputField("Währung", currencyValue, currencyModifier, 0, null, 0, (b7.c_2) onCurrencyChange, composer, 1572870, 56);
            // This p(true) closes the second row, so the category choice below sits outside both
            // rows.
            composer.p(true);
            j2.a1_2 type = this.$type;
            Category category = (Category) type.getValue();
            Object categories = this.$invoice.categories;
            Object typeLabelsRemembered = composer.M();
            if (typeLabelsRemembered == empty) {
                typeLabelsRemembered = new JsonMapper(18);
                composer.g0(typeLabelsRemembered);
            }
            b7.c_2 typeLabels = (b7.c_2) typeLabelsRemembered;
            Object onTypeChange = composer.M();
            if (onTypeChange == empty) {
                onTypeChange = new StateSetterFunction(type, 2);
                composer.g0(onTypeChange);
            }
            // The category options come from the invoice and the selection from the type holder,
            // with no modifier.
            ReceiptComponents.showSelection("Art", category, (List) categories, typeLabels, null, (b7.c_2) onTypeChange, composer, 199686, 16);
            // The submit callback receives the holders themselves, so it is rebuilt only when the
            // invoice or onSubmit changes, not when a field's value changes.
            boolean submitInputsChanged = composer.h(this.$invoice) | composer.f(this.$onSubmit);
            Object onCorrect = composer.M();
            if (submitInputsChanged || onCorrect == empty) {
                onCorrect = new SubmitCorrectionCall(this.$invoice, this.$onSubmit, this.$supplier, this.$invoiceNumber, this.$date, this.$net, this.$tax, this.$gross, this.$rate, this.$currency, type, null);
                composer.g0(onCorrect);
            }
            ReceiptComponents.showTitledAction("Korrigieren und buchen", null, ButtonStyle.Primary, null, (b7.c_2) onCorrect, composer, 390, 10);
            boolean skipInputsChanged = composer.h(this.$invoice) | composer.f(this.$onSubmit);
            Object onSkip = composer.M();
            if (skipInputsChanged || onSkip == empty) {
                // Skipping runs BelegActionJob variant 0 and is shown in Danger style with a
                // confirmation text.
                onSkip = new BelegActionJob(this.$invoice, this.$onSubmit, null, 0);
                composer.g0(onSkip);
            }
            ReceiptComponents.showTitledAction("Nicht buchen", null, ButtonStyle.Danger, "Diesen Beleg nicht buchen? Das Original bleibt erhalten.", (b7.c_2) onSkip, composer, 3462, 2);
        } else {
            // Taken when P returns false. Only S() is called, and no field or button is built.
            composer.S();
        }
        return n6.m_2.a;
    }
}
