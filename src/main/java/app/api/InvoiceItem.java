/*
 * Immutable invoice line made of description, quantity, unit and unit price, compared field by
 * field. Quantity and price compare with Double.compare, so NaN equals NaN and 0.0 differs from
 * -0.0.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

public final class InvoiceItem {
    public final String description;
    public final double quantity;
    public final String unit;
    public final double unitPrice;

    /**
     * Takes the two numbers first and then description and unit, unlike the field order.
     */
    public InvoiceItem(double quantity, double unitPrice, String description, String unit) {
        this.description = description;
        this.quantity = quantity;
        this.unit = unit;
        this.unitPrice = unitPrice;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvoiceItem)) {
            return false;
        }
        InvoiceItem invoiceItem = (InvoiceItem) obj;
        return Intrinsics.areEqual(this.description, invoiceItem.description) && Double.compare(this.quantity, invoiceItem.quantity) == 0 && Intrinsics.areEqual(this.unit, invoiceItem.unit) && Double.compare(this.unitPrice, invoiceItem.unitPrice) == 0;
    }

    @Override
    public final int hashCode() {
        // Hashes description, quantity, unit and unitPrice in that order with multiplier 31. unit
        // may be null and then adds 0, but description must be non-null.
        return Double.hashCode(this.unitPrice) + ((((Double.hashCode(this.quantity) + (this.description.hashCode() * 31)) * 31) + (this.unit == null ? 0 : this.unit.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "InvoiceItem(description=" + this.description + ", quantity=" + this.quantity + ", unit=" + this.unit + ", unitPrice=" + this.unitPrice + ')';
    }

}
