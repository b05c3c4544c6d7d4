// Stand-in for Compose's Shape under the readable name the foundation background builder uses; c3.d0_2 extends it.
package shapes;

public interface SurfaceShape {
    /** Corner radius in dp (0 for a rectangle). */
    default float radiusDp() {
        return 0;
    }
}
