// Stand-in for Kotlin's EmptyMap under an invented name: INSTANCE (the same as o6.u_2.Q).
package app.collections;

import java.util.Map;

public final class EmptyMap {
    public static final Map INSTANCE = o6.u_2.Q;

    private EmptyMap() {
    }
}
