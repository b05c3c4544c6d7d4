// Stand-in for androidx.lifecycle's LifecycleOwner under its obfuscated name: c = getLifecycle, a registry with c = current state and a = addObserver.
package androidx.lifecycle;

public interface t_2 {
    Registry c();

    /** Its LifecycleRegistry. */
    class Registry {
        public Lifecycle.State c = Lifecycle.State.INITIALIZED;

        public void a(Object observer) {
        }
    }
}
