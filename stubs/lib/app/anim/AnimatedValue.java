// Stand-in for a holder of a Compose Animatable under an invented name (animatable).
package app.anim;

public class AnimatedValue {
    public final Object animatable;

    public AnimatedValue(Object animatable) {
        this.animatable = animatable;
    }
}
