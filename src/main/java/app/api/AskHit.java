/*
 * Holds one search hit as immutable fields with value equality: equals and hashCode both cover id,
 * title, party, dateText and amountText in the same order, so two hits built from the same values
 * compare equal and hash alike.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

/**
 * One search hit.
 */
public final class AskHit {
    public final int id;
    public final String title;
    public final String party;
    public final String dateText;
    public final String amountText;

    public AskHit(int id, String title, String party, String dateText, String amountText) {
        this.id = id;
        this.title = title;
        this.party = party;
        this.dateText = dateText;
        this.amountText = amountText;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AskHit)) {
            return false;
        }
        AskHit hit = (AskHit) other;
        if (id != hit.id) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so hits whose optional text fields are
        // both missing still match.
        if (!Intrinsics.areEqual(title, hit.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(party, hit.party)) {
            return false;
        }
        if (!Intrinsics.areEqual(dateText, hit.dateText)) {
            return false;
        }
        if (!Intrinsics.areEqual(amountText, hit.amountText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from id times 31 and folds in each later field by adding its hash and
        // multiplying by 31; party, dateText and amountText add 0 when null, matching the
        // null-tolerant comparisons in equals.
        int result = Helpers.hashCombineString(Integer.hashCode(id) * 31, 31, title);
        result = (result + (party == null ? 0 : party.hashCode())) * 31;
        result = (result + (dateText == null ? 0 : dateText.hashCode())) * 31;
        return result + (amountText != null ? amountText.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AskHit(id=" + id + ", title=" + title + ", party=" + party + ", dateText=" + dateText
                + ", amountText=" + amountText + ")";
    }
}
