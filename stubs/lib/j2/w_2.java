// Stand-in for Compose's CompositionImpl as merged code sees it (z = recordWriteOf); the composer j2.q_2 is the composition.
package j2;

public interface w_2 {
    /**
     * An empty body: nothing is recorded, whereas Compose's CompositionImpl marks the scopes that
     * read the written value for recomposition.
     */
    default void z(Object value) {
    }
}
