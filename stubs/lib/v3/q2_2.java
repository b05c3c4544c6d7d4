// Stand-in for Compose's View.compositionContext getter (b); views here keep no parent composition.
package v3;

public final class q2_2 {
    private q2_2() {
    }

    public static Object b(android.view.View view) {
        // Always null, unlike Compose, which reads this from a view tag.
        return null;
    }
}
