// Stand-in for Compose's RecomposeScopeImpl: d = the restart block, kept but never needed (every pass runs from the root).
package j2;

public class s1_2 {
    public Object d;

    /** release */
    public final void d() {
        d = null;
    }
}
