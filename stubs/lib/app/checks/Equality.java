// Stand-in for Kotlin's Intrinsics under an invented name; the members are c7.j_2's.
package app.checks;

public final class Equality extends c7.j_2 {
    private Equality() {
    }
}
