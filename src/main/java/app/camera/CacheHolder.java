/*
 * Exposes EMPTY as a null constant and runs a small static initializer.
 */
package app.camera;

import java.util.WeakHashMap;

public abstract class CacheHolder {
    public static final Object EMPTY = null;

    static {
        new ThreadLocal<>();
        new WeakHashMap<>(0);
    }
}
