// Stand-in for kotlinx's Dispatchers under its obfuscated name: a = Dispatchers.Default.
package l7;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class e0_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();

    private e0_2() {
    }
}
