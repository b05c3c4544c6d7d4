// Stand-in for Compose's clip (graphicsLayer with a shape); the view side rounds the view's background by the shape.
package androidx.compose.ui.draw;

public final class ClipElement implements androidx.compose.ui.Modifier.Element {
    public final shapes.SurfaceShape shape;

    public ClipElement(shapes.SurfaceShape shape) {
        this.shape = shape;
    }
}
