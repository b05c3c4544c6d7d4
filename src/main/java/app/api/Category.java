/*
 * Pairs a category key with its display name and gives the pair value equality over both fields.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

/**
 * A category: `key` is the backend's category key, `name` the
 * human-readable label.
 */
public final class Category {
    public final String key;
    public final String name;

    public Category(String key, String name) {
        this.key = key;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Category)) {
            return false;
        }
        Category category = (Category) other;
        if (!Intrinsics.areEqual(key, category.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, category.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is key.hashCode() times 31 plus name.hashCode(); with hashes 1 and 2 the result is
        // 33. Both fields are dereferenced here, so they must be non-null before hashing.
        int result = key.hashCode() * 31;
        return name.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Category(key=" + key + ", name=" + name + ")";
    }
}
