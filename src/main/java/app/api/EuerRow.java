/*
 * Holds one summary row, made of an account key, a name and an int amount, with value equality
 * over all three fields.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

public final class EuerRow {

    public final String account;
    public final String name;
    public final int cents;

    /**
     * The amount comes first here, although it is the last field.
     */
    public EuerRow(final int cents, final String account, final String name) {
        this.account = account;
        this.name = name;
        this.cents = cents;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EuerRow)) {
            return false;
        }
        EuerRow that = (EuerRow) other;
        if (!Intrinsics.areEqual(account, that.account)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, that.name)) {
            return false;
        }
        if (cents != that.cents) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // account is hashed directly, so it must be non-null whenever a row is hashed, even though
        // equals accepts null.
        int b = account.hashCode() * 31;
        b = Helpers.hashCombineString(b, 31, name);
        b = Integer.hashCode(cents) + b;
        return b;
    }

    @Override
    public String toString() {
        return "EuerRow(account=" + account + ", name=" + name + ", cents=" + cents + ")";
    }
}
