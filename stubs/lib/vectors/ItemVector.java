// Stand-in for Compose's MutableVector under a readable name (items and size).
package vectors;

public class ItemVector {
    public Object[] items = new Object[16];
    public int size;
}
