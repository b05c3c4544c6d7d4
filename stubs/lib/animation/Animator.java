// Stand-in for Compose's Animatable(initialValue, typeConverter, visibilityThreshold, label) under an invented name (= app.animation.Animator).
package animation;

public class Animator extends app.animation.Animator {
    /**
     * Converter and threshold are ignored here, unlike Compose's Animatable.
     */
    public Animator(Object initialValue, Object typeConverter, Object visibilityThreshold, int mask) {
        super(initialValue);
    }
}
