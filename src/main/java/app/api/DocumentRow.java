/*
 * Holds one document's listing data as an immutable value: an id, a file name and type, a status
 * with label and note, a supplier, a description, a gross amount with currency, a creation time
 * string and an in-progress flag. equals, hashCode and toString cover all twelve fields in
 * declaration order, so two rows built from the same values act as the same key in maps and sets.
 * Every reference field may be null for equality, because each one goes through a null-safe
 * comparison.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentRow {

    public final int id;
    public final String name;
    public final String mime;
    public final String status;
    public final String statusLabel;
    public final String statusNote;
    public final String supplier;
    public final String description;
    /**
     * Boxed so that a missing amount stays null; equality goes through Double.equals, so NaN
     * matches NaN while 0.0 and -0.0 differ.
     */
    public final Double gross;
    public final String currency;
    public final String createdAt;
    public final boolean inProgress;

    public DocumentRow(final int id, final String name, final String mime, final String status,
                       final String statusLabel, final String statusNote, final String supplier,
                       final String description, final Double gross, final String currency,
                       final String createdAt, final boolean inProgress) {
        this.id = id;
        this.name = name;
        this.mime = mime;
        this.status = status;
        this.statusLabel = statusLabel;
        this.statusNote = statusNote;
        this.supplier = supplier;
        this.description = description;
        this.gross = gross;
        this.currency = currency;
        this.createdAt = createdAt;
        this.inProgress = inProgress;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocumentRow)) {
            return false;
        }
        DocumentRow that = (DocumentRow) other;
        if (id != that.id) {
            return false;
        }
        if (!Intrinsics.areEqual(name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(mime, that.mime)) {
            return false;
        }
        if (!Intrinsics.areEqual(status, that.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(statusLabel, that.statusLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(statusNote, that.statusNote)) {
            return false;
        }
        if (!Intrinsics.areEqual(supplier, that.supplier)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, that.description)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) gross, (Object) that.gross)) {
            return false;
        }
        if (!Intrinsics.areEqual(currency, that.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(createdAt, that.createdAt)) {
            return false;
        }
        if (inProgress != that.inProgress) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded into a running value that is multiplied by 31 after each step, so
        // field order changes the result. statusNote, supplier, description, gross and currency
        // are hashed inline, with null counted as 0.
        int b = Integer.hashCode(id) * 31;
        b = Helpers.hashCombineString(b, 31, name);
        b = Helpers.hashCombineString(b, 31, mime);
        b = Helpers.hashCombineString(b, 31, status);
        b = Helpers.hashCombineString(b, 31, statusLabel);

        String note = statusNote;
        b = (b + (note == null ? 0 : note.hashCode())) * 31;

        String supp = supplier;
        b = (b + (supp == null ? 0 : supp.hashCode())) * 31;

        String desc = description;
        b = (b + (desc == null ? 0 : desc.hashCode())) * 31;

        Double amt = gross;
        b = (b + (amt == null ? 0 : amt.hashCode())) * 31;

        String cur = currency;
        b = (b + (cur == null ? 0 : cur.hashCode())) * 31;

        b = Helpers.hashCombineString(b, 31, createdAt);
        // The last field is added without a further multiply; Boolean.hashCode gives 1231 for true
        // and 1237 for false.
        b = Boolean.hashCode(inProgress) + b;
        return b;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, with null fields shown as the text null.
        return "DocumentRow(id=" + id + ", name=" + name + ", mime=" + mime + ", status=" + status
                + ", statusLabel=" + statusLabel + ", statusNote=" + statusNote + ", supplier=" + supplier
                + ", description=" + description + ", gross=" + gross + ", currency=" + currency
                + ", createdAt=" + createdAt + ", inProgress=" + inProgress + ")";
    }
}
