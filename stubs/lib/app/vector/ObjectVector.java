// Stand-in for Compose's MutableVector under an invented name (size).
package app.vector;

public class ObjectVector {
    public int size;
}
