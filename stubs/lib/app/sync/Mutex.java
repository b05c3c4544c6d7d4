// Stand-in for kotlinx's Mutex under an invented name: tryLock() without an owner.
package app.sync;

public interface Mutex extends kotlinx.coroutines.sync.Mutex {
    default boolean tryLock() {
        return tryLock(null);
    }
}
