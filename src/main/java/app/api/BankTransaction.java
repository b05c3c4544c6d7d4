/*
 * Describes one bank transaction: date, amount in integer cents, an outgoing flag, counterparty
 * and purpose, plus the options offered for it, a linked document id and a status with its label.
 * Equality and hashing cover all twelve fields, using null-tolerant comparison for the optional
 * strings and documentId.
 */
package app.api;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BankTransaction {
    public final int id;
    public final String date;
    /**
     * Amount is held in whole cents as an int, so 12.34 is stored as 1234 and no floating-point
     * rounding enters comparisons; the int range caps it at 2,147,483,647 cents, that is
     * 21,474,836.47.
     */
    public final int amountCents;
    public final String counterparty;
    public final String purpose;
    public final boolean outgoing;
    public final String note;
    public final String alreadyPaid;
    public final List<Option> options;
    /**
     * documentId is a boxed Integer so a transaction without a linked document can hold null;
     * equals and hashCode both handle that case.
     */
    public final Integer documentId;
    public final String status;
    public final String statusLabel;

    public BankTransaction(int id, String date, int amountCents, String counterparty, String purpose,
            boolean outgoing, String note, String alreadyPaid, List options, Integer documentId, String status,
            String statusLabel) {
        this.id = id;
        this.date = date;
        this.amountCents = amountCents;
        this.counterparty = counterparty;
        this.purpose = purpose;
        this.outgoing = outgoing;
        this.note = note;
        this.alreadyPaid = alreadyPaid;
        this.options = options;
        this.documentId = documentId;
        this.status = status;
        this.statusLabel = statusLabel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BankTransaction) {
                BankTransaction tx = (BankTransaction) other;
                // date and options are dereferenced directly, so this method needs both to be
                // non-null; the other object-typed fields go through Intrinsics.areEqual, which
                // accepts null on either side.
                if (id == tx.id && date.equals(tx.date) && amountCents == tx.amountCents
                        && Intrinsics.areEqual(counterparty, tx.counterparty) && Intrinsics.areEqual(purpose, tx.purpose)
                        && outgoing == tx.outgoing && Intrinsics.areEqual(note, tx.note)
                        && Intrinsics.areEqual(alreadyPaid, tx.alreadyPaid) && options.equals(tx.options)
                        && Intrinsics.areEqual(documentId, tx.documentId) && Intrinsics.areEqual(status, tx.status)
                        && Intrinsics.areEqual(statusLabel, tx.statusLabel)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running hash by 31 before adding the next field; nullable
        // strings and documentId add 0 when null, while date and options are hashed directly,
        // mirroring equals.
        int result = Helpers.hashCombineString(Integer.hashCode(id) * 31, 31, date);
        result = Helpers.hashCombineInt(amountCents, result, 31);
        result = (result + (counterparty == null ? 0 : counterparty.hashCode())) * 31;
        result = Helpers.hashCombineBoolean((result + (purpose == null ? 0 : purpose.hashCode())) * 31, 31, outgoing);
        result = (result + (note == null ? 0 : note.hashCode())) * 31;
        result = (result + (alreadyPaid == null ? 0 : alreadyPaid.hashCode())) * 31;
        result = (options.hashCode() + result) * 31;
        result = (result + (documentId == null ? 0 : documentId.hashCode())) * 31;
        result = (result + (status == null ? 0 : status.hashCode())) * 31;
        return result + (statusLabel != null ? statusLabel.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "BankTransaction(id=" + id + ", date=" + date + ", amountCents=" + amountCents + ", counterparty="
                + counterparty + ", purpose=" + purpose + ", outgoing=" + outgoing + ", note=" + note
                + ", alreadyPaid=" + alreadyPaid + ", options=" + options + ", documentId=" + documentId
                + ", status=" + status + ", statusLabel=" + statusLabel + ")";
    }
}
