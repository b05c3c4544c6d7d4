/*
 * Holds a key with int net, VAT and gross values, compared and hashed over all four fields.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

public final class Fix {

    public final String key;
    public final int net;
    public final int vat;
    public final int gross;

    /**
     * The amounts come first and the key last, the reverse of the field order; the class does not
     * check that net plus vat equals gross.
     */
    public Fix(final int net, final int vat, final int gross, final String key) {
        this.key = key;
        this.net = net;
        this.vat = vat;
        this.gross = gross;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Fix)) {
            return false;
        }
        Fix that = (Fix) other;
        if (!Intrinsics.areEqual(key, that.key)) {
            return false;
        }
        if (net != that.net) {
            return false;
        }
        if (vat != that.vat) {
            return false;
        }
        if (gross != that.gross) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // key is hashed directly, so it must be non-null whenever a Fix is hashed, even though
        // equals tolerates null.
        int b = key.hashCode() * 31;
        b = Helpers.hashCombineInt(net, b, 31);
        b = Helpers.hashCombineInt(vat, b, 31);
        return Integer.hashCode(gross) + b;
    }

    @Override
    public String toString() {
        return "Fix(key=" + key + ", net=" + net + ", vat=" + vat + ", gross=" + gross + ")";
    }
}
