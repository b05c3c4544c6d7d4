// Stand-in for Compose's ReusableGraphicsLayerScope under an invented name (outline from the shape factory, size, direction, density).
package app.graphics;

public class LayerScope {
    public Object outline;
    /**
     * Null outline, unlike Compose Shape's createOutline.
     */
    public Factory factory = (size, direction, density) -> null;
    public long size;
    public Object direction;
    public Object density;

    /** Its shape: createOutline. */
    public interface Factory {
        Object create(long size, Object direction, Object density);
    }
}
