// Stand-in for Compose animation-core's Transition under its obfuscated name (nothing animates here; a = animateTo).
package g1;

public class e1_2 {
    /** Its animations (Transition.animations). */
    public final java.util.List<Object> g = new java.util.ArrayList<>();

    /**
     * Does nothing here: the target is dropped and nothing animates. The real animateTo makes it
     * the transition's target state and runs its animations toward it.
     */
    public void a(Object target, j2.q_2 composer, int changed) {
    }
}
