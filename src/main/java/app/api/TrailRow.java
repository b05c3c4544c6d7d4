/*
 * Records one trail row as three strings, a time value at, an actor and an action, with null-safe
 * equality over all three.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

public final class TrailRow {

    public final String at;
    public final String actor;
    public final String action;

    public TrailRow(final String at, final String actor, final String action) {
        this.at = at;
        this.actor = actor;
        this.action = action;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrailRow)) {
            return false;
        }
        TrailRow that = (TrailRow) other;
        if (!Intrinsics.areEqual(at, that.at)) {
            return false;
        }
        if (!Intrinsics.areEqual(actor, that.actor)) {
            return false;
        }
        if (!Intrinsics.areEqual(action, that.action)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // at and action are hashed directly, so both must be non-null when a row is hashed, for
        // example when rows are kept in a HashSet; actor goes through the Helpers combiner
        // instead.
        int b = at.hashCode() * 31;
        b = Helpers.hashCombineString(b, 31, actor);
        return b + action.hashCode();
    }

    @Override
    public String toString() {
        return "TrailRow(at=" + at + ", actor=" + actor + ", action=" + action + ")";
    }
}
