// Stand-in for Kotlin's Intrinsics under an invented name; the members are c7.j_2's.
package intrinsics;

public final class Intrinsics extends c7.j_2 {
    private Intrinsics() {
    }
}
