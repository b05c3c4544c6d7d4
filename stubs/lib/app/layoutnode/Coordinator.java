// Stand-in for Compose's NodeCoordinator under an invented name (sharedLayerScope).
package app.layoutnode;

public class Coordinator {
    public static final app.graphics.LayerScope sharedLayerScope = new app.graphics.LayerScope();
}
