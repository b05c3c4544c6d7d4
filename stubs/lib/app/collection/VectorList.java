// Stand-in for Compose's MutableVectorWithMutationTracking under an invented name (vector).
package app.collection;

public class VectorList {
    public final app.vector.ObjectVector vector = new app.vector.ObjectVector();
}
