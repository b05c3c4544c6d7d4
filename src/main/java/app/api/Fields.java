/*
 * Holds the values of one invoice: supplier, number and date, net, VAT and gross amounts, a VAT
 * rate, currency, a category with name and reason, a converted int amount with the Rate used, and
 * the lists all, conflicts and unreadable. Most fields are nullable, so a value that is absent
 * stays null. currency and the three lists must be non-null, because equals and hashCode use them
 * directly. Equality and hashing follow declaration order and include the nested Rate and every
 * list element, so two instances are equal only when all sixteen fields match.
 */
package app.api;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Fields {

    public final String supplier;
    public final String invoiceNumber;
    public final String invoiceDate;
    /**
     * The amounts are boxed Double, so absence is null; equality goes through Double.equals, where
     * NaN equals NaN and 0.0 differs from -0.0.
     */
    public final Double net;
    public final Double vat;
    public final Double gross;
    public final Integer vatRate;
    public final String currency;
    public final String category;
    public final String categoryName;
    public final String categoryReason;
    /**
     * This is an Integer and null when absent. It is independent of net, vat and gross here, since
     * nothing in this class derives it from them.
     */
    public final Integer eurCents;
    /**
     * Nullable; when present it is compared with Rate.equals, which compares the rate with
     * Double.compare and the month null-safely.
     */
    public final Rate rate;
    public final List<Labeled> all;
    public final List<String> conflicts;
    public final List<String> unreadable;

    public Fields(final String supplier, final String invoiceNumber, final String invoiceDate,
                  final Double net, final Double vat, final Double gross, final Integer vatRate,
                  final String currency, final String category, final String categoryName,
                  final String categoryReason, final Integer eurCents, final Rate rate,
                  final List all, final List conflicts, final List unreadable) {
        this.supplier = supplier;
        this.invoiceNumber = invoiceNumber;
        this.invoiceDate = invoiceDate;
        this.net = net;
        this.vat = vat;
        this.gross = gross;
        this.vatRate = vatRate;
        this.currency = currency;
        this.category = category;
        this.categoryName = categoryName;
        this.categoryReason = categoryReason;
        this.eurCents = eurCents;
        this.rate = rate;
        this.all = all;
        this.conflicts = conflicts;
        this.unreadable = unreadable;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Fields)) {
            return false;
        }
        Fields that = (Fields) other;
        if (!Intrinsics.areEqual(supplier, that.supplier)) {
            return false;
        }
        if (!Intrinsics.areEqual(invoiceNumber, that.invoiceNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(invoiceDate, that.invoiceDate)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) net, (Object) that.net)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) vat, (Object) that.vat)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) gross, (Object) that.gross)) {
            return false;
        }
        if (!Intrinsics.areEqual(vatRate, that.vatRate)) {
            return false;
        }
        // currency is compared with its own equals, so a null currency on this side throws
        // NullPointerException instead of returning false.
        if (!currency.equals(that.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(category, that.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(categoryName, that.categoryName)) {
            return false;
        }
        if (!Intrinsics.areEqual(categoryReason, that.categoryReason)) {
            return false;
        }
        if (!Intrinsics.areEqual(eurCents, that.eurCents)) {
            return false;
        }
        if (!Intrinsics.areEqual(rate, that.rate)) {
            return false;
        }
        if (!all.equals(that.all)) {
            return false;
        }
        if (!conflicts.equals(that.conflicts)) {
            return false;
        }
        if (!unreadable.equals(that.unreadable)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each nullable field counts as 0 before the running value is multiplied by 31. For
        // example, with only supplier set to a string s, the first step gives s.hashCode() * 31,
        // and each following null field adds 0 and multiplies by 31 again.
        String supp = supplier;
        int b = (supp == null ? 0 : supp.hashCode()) * 31;

        String number = invoiceNumber;
        b = (b + (number == null ? 0 : number.hashCode())) * 31;

        String date = invoiceDate;
        b = (b + (date == null ? 0 : date.hashCode())) * 31;

        Double netValue = net;
        b = (b + (netValue == null ? 0 : netValue.hashCode())) * 31;

        Double vatValue = vat;
        b = (b + (vatValue == null ? 0 : vatValue.hashCode())) * 31;

        Double grossValue = gross;
        b = (b + (grossValue == null ? 0 : grossValue.hashCode())) * 31;

        Integer ratePercent = vatRate;
        b = (b + (ratePercent == null ? 0 : ratePercent.hashCode())) * 31;
        b = Helpers.hashCombineString(b, 31, currency);

        String cat = category;
        b = (b + (cat == null ? 0 : cat.hashCode())) * 31;

        String catName = categoryName;
        b = (b + (catName == null ? 0 : catName.hashCode())) * 31;

        String reason = categoryReason;
        b = (b + (reason == null ? 0 : reason.hashCode())) * 31;

        Integer cents = eurCents;
        b = (b + (cents == null ? 0 : cents.hashCode())) * 31;

        Rate exchangeRate = rate;
        b = (b + (exchangeRate == null ? 0 : exchangeRate.hashCode())) * 31;
        // The three lists are hashed with List.hashCode, which depends on element order, so the
        // same conflicts in another order give another hash.
        b = (all.hashCode() + b) * 31;
        b = (conflicts.hashCode() + b) * 31;
        b = unreadable.hashCode() + b;
        return b;
    }

    @Override
    public String toString() {
        return "Fields(supplier=" + supplier + ", invoiceNumber=" + invoiceNumber
                + ", invoiceDate=" + invoiceDate + ", net=" + net + ", vat=" + vat
                + ", gross=" + gross + ", vatRate=" + vatRate + ", currency=" + currency
                + ", category=" + category + ", categoryName=" + categoryName
                + ", categoryReason=" + categoryReason + ", eurCents=" + eurCents
                + ", rate=" + rate + ", all=" + all + ", conflicts=" + conflicts
                + ", unreadable=" + unreadable + ")";
    }
}
