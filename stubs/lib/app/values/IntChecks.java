// Stand-in for a Compose precondition under a readable name (check of a group's int; nothing to check here).
package app.values;

public final class IntChecks {
    public static void check(int value) {
    }
}
