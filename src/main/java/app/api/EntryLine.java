/*
 * Holds one line of an entry: an account key, a name, and debit and credit int amounts, compared
 * and hashed over all four fields.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

public final class EntryLine {

    public final String account;
    public final String name;
    public final int debitCents;
    public final int creditCents;

    /**
     * The amounts come first and account and name last, unlike the field order; swapping debit and
     * credit here still compiles because both are int.
     */
    public EntryLine(final int debitCents, final int creditCents, final String account, final String name) {
        this.account = account;
        this.name = name;
        this.debitCents = debitCents;
        this.creditCents = creditCents;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EntryLine)) {
            return false;
        }
        EntryLine that = (EntryLine) other;
        if (!Intrinsics.areEqual(account, that.account)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, that.name)) {
            return false;
        }
        if (debitCents != that.debitCents) {
            return false;
        }
        if (creditCents != that.creditCents) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // account is hashed directly, so a line with a null account can pass equals but throws
        // when hashed, including inside a hashed Entry.
        int b = account.hashCode() * 31;
        b = Helpers.hashCombineString(b, 31, name);
        b = Helpers.hashCombineInt(debitCents, b, 31);
        b = Integer.hashCode(creditCents) + b;
        return b;
    }

    @Override
    public String toString() {
        return "EntryLine(account=" + account + ", name=" + name + ", debitCents=" + debitCents
                + ", creditCents=" + creditCents + ")";
    }
}
