// Stand-in for a kotlinx dispatcher under an invented name (secondary = Dispatchers.Default); it is
// a CompositionLocal default (LocalDefaults case 1) that no job reaches.
package async;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class Dispatch {
    public static final CoroutineDispatcher secondary = Dispatchers.getDefault();

    private Dispatch() {
    }
}
