// Stand-in for Compose's SnapshotStateObserver as merged code uses it (a = onChangedExecutor, b = pending changes, h = apply handle); not reached.
package t2;

import java.util.concurrent.atomic.AtomicReference;

public final class s_2 {
    public b7.c_2 a;
    public final AtomicReference<Object> b = new AtomicReference<>();
    public a0.k_2 h;

    /** drainChanges */
    public boolean b() {
        return false;
    }

    /** clear */
    public void a() {
    }
}
