// Stand-in for Compose's Snapshot globals (advanceGlobalSnapshot, emptyLambda, lock, applyObservers); no snapshots here.
package app.state;

import java.util.Collections;
import java.util.List;

public final class GlobalState {
    public static final Object lock = new Object();
    public static final Object defaultAction = (kotlin.jvm.functions.Function1<Object, Object>) x -> kotlin.Unit.INSTANCE;
    public static List<?> applyObservers = Collections.emptyList();

    private GlobalState() {
    }

    /**
     * Skips action; Compose runs it, advancing global snapshot.
     */
    public static Object advance(Object action) {
        return null;
    }
}
