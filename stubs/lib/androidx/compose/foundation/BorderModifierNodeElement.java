// Stand-in for Compose's BorderModifierNodeElement (width in dp, colour, shape); read by the view side.
package androidx.compose.foundation;

public final class BorderModifierNodeElement implements androidx.compose.ui.Modifier.Element {
    public final float width;
    public final long color;
    public final shapes.SurfaceShape shape;

    /**
     * Compose's version takes a Brush, not a colour.
     */
    public BorderModifierNodeElement(float width, long color, shapes.SurfaceShape shape) {
        this.width = width;
        this.color = color;
        this.shape = shape;
    }
}
