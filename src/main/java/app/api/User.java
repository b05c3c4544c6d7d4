/*
 * Immutable value holding a user's name, email and two admin flags, with equals, hashCode and
 * toString over all four fields.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

public final class User {
    public final String name;

    public final String email;

    public final boolean isAdmin;

    public final boolean isPlatformAdmin;

    public User(String name, String email, boolean isAdmin, boolean isPlatformAdmin) {
        this.name = name;
        this.email = email;
        this.isAdmin = isAdmin;
        this.isPlatformAdmin = isPlatformAdmin;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof User)) {
            return false;
        }
        User user = (User) obj;
        // Equality compares all four fields, with names and emails through Intrinsics.areEqual.
        return Intrinsics.areEqual(this.name, user.name) && Intrinsics.areEqual(this.email, user.email) && this.isAdmin == user.isAdmin && this.isPlatformAdmin == user.isPlatformAdmin;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order name, email, isAdmin, isPlatformAdmin; name.hashCode()
        // needs a non-null name, while email is passed to Helpers.hashCombineString as it is.
        return Boolean.hashCode(this.isPlatformAdmin) + Helpers.hashCombineBoolean(Helpers.hashCombineString(this.name.hashCode() * 31, 31, this.email), 31, this.isAdmin);
    }

    @Override
    public final String toString() {
        return "User(name=" + this.name + ", email=" + this.email + ", isAdmin=" + this.isAdmin + ", isPlatformAdmin=" + this.isPlatformAdmin + ")";
    }
}
