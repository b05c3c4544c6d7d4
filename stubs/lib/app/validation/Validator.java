// Stand-in for the library name check in Helpers.createBuilder (an unused R8 outline).
package app.validation;

public final class Validator {
    public static void check(String name) {
    }
}
