/*
 * Holds the summary figures for one year: ausgabenCents and vorsteuerCents, the ints gebucht,
 * offen and bankOffen, and the lists of questions and review rows. equals compares the six ints
 * first and then both lists, and hashCode folds the same fields in the same order.
 */
package app.api;

import java.util.List;

public final class Overview {
    public final int year;
    /**
     * Amounts are whole cents in an int, so the largest representable value is 2,147,483,647
     * cents, that is 21,474,836.47 in currency units.
     */
    public final int ausgabenCents;
    public final int vorsteuerCents;
    public final int gebucht;
    public final int offen;
    public final int bankOffen;
    public final List<Question> questions;
    public final List<DocumentRow> review;

    public Overview(int year, int ausgabenCents, int vorsteuerCents, int gebucht, int offen, int bankOffen,
            List questions, List review) {
        this.year = year;
        this.ausgabenCents = ausgabenCents;
        this.vorsteuerCents = vorsteuerCents;
        this.gebucht = gebucht;
        this.offen = offen;
        this.bankOffen = bankOffen;
        this.questions = questions;
        this.review = review;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Overview) {
                Overview overview = (Overview) other;
                // Comparing the ints before the lists lets unequal overviews fail fast without
                // walking questions or review.
                if (year == overview.year && ausgabenCents == overview.ausgabenCents
                        && vorsteuerCents == overview.vorsteuerCents && gebucht == overview.gebucht
                        && offen == overview.offen && bankOffen == overview.bankOffen
                        && questions.equals(overview.questions) && review.equals(overview.review)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starting from year * 31, each hashCombineInt call folds the next int into the running
        // value; questions and review then add their list hashes, which depend on element order.
        int result = Integer.hashCode(year) * 31;
        result = Helpers.hashCombineInt(ausgabenCents, result, 31);
        result = Helpers.hashCombineInt(vorsteuerCents, result, 31);
        result = Helpers.hashCombineInt(gebucht, result, 31);
        result = Helpers.hashCombineInt(offen, result, 31);
        result = Helpers.hashCombineInt(bankOffen, result, 31);
        result = (questions.hashCode() + result) * 31;
        return review.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Overview(year=" + year + ", ausgabenCents=" + ausgabenCents + ", vorsteuerCents=" + vorsteuerCents
                + ", gebucht=" + gebucht + ", offen=" + offen + ", bankOffen=" + bankOffen + ", questions="
                + questions + ", review=" + review + ")";
    }
}
