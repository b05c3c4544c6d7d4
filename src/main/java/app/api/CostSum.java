/*
 * Accumulates usage cost figures: number of calls, a US dollar total as a double, input and output
 * token counts as longs, and the unpriced counter; equality and hashing cover all five.
 */
package app.api;

public final class CostSum {
    public final int calls;
    public final double usd;
    /**
     * Token counts are longs, so totals past Integer.MAX_VALUE (2,147,483,647) still fit.
     */
    public final long tokensIn;
    public final long tokensOut;
    public final int unpriced;

    public CostSum(int calls, double usd, long tokensIn, long tokensOut, int unpriced) {
        this.calls = calls;
        this.usd = usd;
        this.tokensIn = tokensIn;
        this.tokensOut = tokensOut;
        this.unpriced = unpriced;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CostSum)) {
            return false;
        }
        CostSum sum = (CostSum) other;
        if (calls != sum.calls) {
            return false;
        }
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0, which
        // keeps equals consistent with Double.hashCode below.
        if (Double.compare(usd, sum.usd) != 0) {
            return false;
        }
        if (tokensIn != sum.tokensIn) {
            return false;
        }
        if (tokensOut != sum.tokensOut) {
            return false;
        }
        return unpriced == sum.unpriced;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(calls) * 31;
        result = Helpers.hashCombineLong(Helpers.hashCombineLong((Double.hashCode(usd) + result) * 31, 31, tokensIn), 31,
                tokensOut);
        return Integer.hashCode(unpriced) + result;
    }

    @Override
    public final String toString() {
        return "CostSum(calls=" + calls + ", usd=" + usd + ", tokensIn=" + tokensIn + ", tokensOut=" + tokensOut
                + ", unpriced=" + unpriced + ")";
    }
}
