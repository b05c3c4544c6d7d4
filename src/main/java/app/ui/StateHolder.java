package app.ui;

/**
 * The store is created with the holder and, being final, is never replaced.
 */
public final class StateHolder {

    public final t2.p_2 store = new t2.p_2();

    /** Leaves the document opened last; public, as FunctionReference calls it by reflection. */
    public final void back() {
        if (!store.isEmpty()) {
            store.remove(store.size() - 1);
        }
    }
}
