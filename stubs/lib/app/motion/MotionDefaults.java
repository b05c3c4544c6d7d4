// Stand-in for Compose's default spring spec of the selection magnifier under an invented name (spec).
package app.motion;

public final class MotionDefaults {
    /**
     * A plain Object, not a spring spec.
     */
    public static final Object spec = new Object();

    private MotionDefaults() {
    }
}
