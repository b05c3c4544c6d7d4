/*
 * Holds one selectable choice: a value, its label and a primary flag, with value equality over all
 * three.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

public final class Option {
    public final String value;
    public final String label;
    public final boolean primary;

    public Option(String value, String label, boolean primary) {
        this.value = value;
        this.label = label;
        this.primary = primary;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Option)) {
            return false;
        }
        Option option = (Option) other;
        if (!Intrinsics.areEqual(value, option.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(label, option.label)) {
            return false;
        }
        // primary is compared last, so options differing only in that flag are unequal.
        return primary == option.primary;
    }

    @Override
    public final int hashCode() {
        // value is hashed directly, so hashCode needs it non-null; label goes through
        // hashCombineString and primary adds Boolean.hashCode, 1231 for true and 1237 for false.
        int result = Helpers.hashCombineString(value.hashCode() * 31, 31, label);
        return Boolean.hashCode(primary) + result;
    }

    @Override
    public final String toString() {
        return "Option(value=" + value + ", label=" + label + ", primary=" + primary + ")";
    }
}
