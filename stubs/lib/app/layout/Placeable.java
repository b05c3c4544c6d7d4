// Stand-in for Compose's Placeable under the app's readable name (measured width and height).
package app.layout;

public class Placeable {
    public int width;
    public int height;
}
