// Stand-in for Compose's SubcomposeLayoutState NodeState under an invented name (active, handle, stale).
package app.subcompose;

public class StateHolder {
    public final j2.a1_2 active = new j2.i1_2(Boolean.TRUE);
    public Handle handle;
    public boolean stale;

    /** Its subcomposition handle. */
    public interface Handle {
        void release();
    }
}
