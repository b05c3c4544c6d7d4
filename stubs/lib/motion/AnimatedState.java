// Stand-in for a holder of a Compose Animatable under an invented name (= app.anim.AnimatedValue).
package motion;

public class AnimatedState extends app.anim.AnimatedValue {
    public AnimatedState(app.animation.Animator animator) {
        super(animator);
    }
}
