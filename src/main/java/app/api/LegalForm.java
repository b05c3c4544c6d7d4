/*
 * Immutable key and name pair, equal when both key and name are equal.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

public final class LegalForm {
    public final String key;
    public final String name;

    public LegalForm(String key, String name) {
        this.key = key;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LegalForm)) {
            return false;
        }
        LegalForm legalForm = (LegalForm) obj;
        return Intrinsics.areEqual(this.key, legalForm.key) && Intrinsics.areEqual(this.name, legalForm.name);
    }

    @Override
    public final int hashCode() {
        // Both strings must be non-null here. The order matters: key "a" and name "b" give 3105,
        // while key "b" and name "a" give 3135.
        return this.name.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "LegalForm(key=" + this.key + ", name=" + this.name + ')';
    }
}
