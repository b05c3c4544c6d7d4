/*
 * Immutable label and value pair, equal when both strings match; the strings are compared
 * null-safely.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

public final class Labeled {
    public final String label;
    public final String value;

    public Labeled(String label, String value) {
        this.label = label;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Labeled)) {
            return false;
        }
        Labeled labeled = (Labeled) obj;
        return Intrinsics.areEqual(this.label, labeled.label) && Intrinsics.areEqual(this.value, labeled.value);
    }

    @Override
    public final int hashCode() {
        // Computes label.hashCode() * 31 + value.hashCode(), so both must be non-null here. For
        // example, label "a" (97) and value "b" (98) give 97 * 31 + 98 = 3105.
        return this.value.hashCode() + (this.label.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Labeled(label=" + this.label + ", value=" + this.value + ')';
    }
}
