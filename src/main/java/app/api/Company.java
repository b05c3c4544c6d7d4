/*
 * Holds the company's master data: name, legal form, owner, address, country, VAT id, aliases and
 * the small-business flag. equals checks the eight fields in declaration order with
 * Intrinsics.areEqual, which treats two nulls as equal, and hashCode folds the same fields in the
 * same order.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

/**
 * The company. `smallBusiness` is the Kleinunternehmer flag.
 */
public final class Company {
    public final String name;
    public final String legalForm;
    public final String owner;
    public final String address;
    public final String country;
    public final String vatId;
    /**
     * aliases is one string value; equality compares it as a whole, so the same names in a
     * different order count as a different company.
     */
    public final String aliases;
    public final boolean smallBusiness;

    public Company(String name, String legalForm, String owner, String address, String country, String vatId,
            String aliases, boolean smallBusiness) {
        this.name = name;
        this.legalForm = legalForm;
        this.owner = owner;
        this.address = address;
        this.country = country;
        this.vatId = vatId;
        this.aliases = aliases;
        this.smallBusiness = smallBusiness;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Company)) {
            return false;
        }
        Company company = (Company) other;
        if (!Intrinsics.areEqual(name, company.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(legalForm, company.legalForm)) {
            return false;
        }
        if (!Intrinsics.areEqual(owner, company.owner)) {
            return false;
        }
        if (!Intrinsics.areEqual(address, company.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(country, company.country)) {
            return false;
        }
        if (!Intrinsics.areEqual(vatId, company.vatId)) {
            return false;
        }
        if (!Intrinsics.areEqual(aliases, company.aliases)) {
            return false;
        }
        // smallBusiness is compared last, after every string matches; as the only primitive field
        // it needs no null handling.
        return smallBusiness == company.smallBusiness;
    }

    @Override
    public final int hashCode() {
        // Every string except country adds 0 when null. country goes through hashCombineString instead.
        // Keep the field order identical to equals.
        int result = (name == null ? 0 : name.hashCode()) * 31;
        // Each line adds the previous field's hash to the running result and then multiplies by
        // 31; for example a running value of 10 and a legalForm hash of 5 give (10 + 5) * 31 =
        // 465.
        result = (result + (legalForm == null ? 0 : legalForm.hashCode())) * 31;
        result = (result + (owner == null ? 0 : owner.hashCode())) * 31;
        result = Helpers.hashCombineString((result + (address == null ? 0 : address.hashCode())) * 31, 31, country);
        result = (result + (vatId == null ? 0 : vatId.hashCode())) * 31;
        result = (result + (aliases != null ? aliases.hashCode() : 0)) * 31;
        // Boolean.hashCode yields 1231 for true and 1237 for false, so flipping smallBusiness
        // alone shifts the hash by 6.
        return Boolean.hashCode(smallBusiness) + result;
    }

    @Override
    public final String toString() {
        return "Company(name=" + name + ", legalForm=" + legalForm + ", owner=" + owner + ", address=" + address
                + ", country=" + country + ", vatId=" + vatId + ", aliases=" + aliases + ", smallBusiness="
                + smallBusiness + ")";
    }
}
