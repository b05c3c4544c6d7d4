// Stand-in for Compose's InlineClassHelper throwIllegalArgumentException under an invented name (as o1.a_2.a).
package app.validation;

public final class Preconditions {
    private Preconditions() {
    }

    public static void throwIllegalArgument(String message) {
        o1.a_2.a(message);
    }
}
