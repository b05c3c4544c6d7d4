// Stand-in for Compose's BackgroundElement (colour and shape); read by the view side.
package androidx.compose.foundation;

public final class BackgroundElement implements androidx.compose.ui.Modifier.Element {
    public final long color;
    public final shapes.SurfaceShape shape;

    public BackgroundElement(long color, shapes.SurfaceShape shape) {
        this.color = color;
        this.shape = shape;
    }
}
