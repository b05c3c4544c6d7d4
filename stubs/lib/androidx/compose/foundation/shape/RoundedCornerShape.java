// Stand-in for Compose's RoundedCornerShape (one radius for all corners, in dp); also RectangleShape with radius 0.
package androidx.compose.foundation.shape;

/**
 * One radius, not Compose's four corners.
 */
public final class RoundedCornerShape implements c3.d0_2 {
    public final float radius;

    public RoundedCornerShape(float radius) {
        this.radius = radius;
    }

    @Override
    public float radiusDp() {
        return radius;
    }
}
