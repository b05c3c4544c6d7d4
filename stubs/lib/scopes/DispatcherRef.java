// Stand-in for kotlinx's Dispatchers under an invented name: instance.dispatcher = Dispatchers.IO.
package scopes;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherRef {
    public static final DispatcherRef instance = new DispatcherRef();

    public final CoroutineDispatcher dispatcher = Dispatchers.getIO();
}
