// Stand-in for Compose's Animatable under an invented name; runTo = animateTo$default with the continuation passed by hand.
package app.animation;

public class Animator extends androidx.compose.animation.core.Animatable<Object, Object> {
    public Animator(Object initialValue) {
        super(initialValue);
    }

    public static Object runTo(Animator animator, Object target, Object spec, Object continuation, int mask) {
        // Jumps to target at once; Compose animates over frames.
        animator.setValue(target);
        return n6.m_2.a;
    }
}
