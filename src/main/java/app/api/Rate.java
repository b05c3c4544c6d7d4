/*
 * Holds a double rate together with a month string, as a value type with equality over both
 * fields.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

public final class Rate {

    public final double rate;
    public final String month;

    public Rate(final double rate, final String month) {
        this.rate = rate;
        this.month = month;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Rate)) {
            return false;
        }
        Rate that = (Rate) other;
        // Double.compare agrees with Double.hashCode, so NaN equals NaN and 0.0 differs from -0.0,
        // and equal rates always share a hash.
        if (Double.compare(rate, that.rate) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(month, that.month)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int b = Double.hashCode(rate) * 31;
        // month is hashed directly, so it must be non-null whenever a Rate is hashed, including
        // through the hash of a Fields that holds it.
        return b + month.hashCode();
    }

    @Override
    public String toString() {
        return "Rate(rate=" + rate + ", month=" + month + ")";
    }
}
