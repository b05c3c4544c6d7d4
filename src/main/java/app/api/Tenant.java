/*
 * Holds a tenant name and a smallBusiness flag with value equality; the name may be null.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

public final class Tenant {

    public final String name;
    public final boolean smallBusiness;

    public Tenant(final String name, final boolean smallBusiness) {
        this.name = name;
        this.smallBusiness = smallBusiness;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Tenant)) {
            return false;
        }
        Tenant that = (Tenant) other;
        if (!Intrinsics.areEqual(name, that.name)) {
            return false;
        }
        if (smallBusiness != that.smallBusiness) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String tenantName = name;
        // A null name counts as 0, so Tenant(null, true) hashes to 0 * 31 + 1231 = 1231 and
        // Tenant(null, false) hashes to 1237.
        int b = (tenantName == null ? 0 : tenantName.hashCode()) * 31;
        return b + Boolean.hashCode(smallBusiness);
    }

    @Override
    public String toString() {
        return "Tenant(name=" + name + ", smallBusiness=" + smallBusiness + ")";
    }
}
