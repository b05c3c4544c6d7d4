// Stand-in for an owner of a coroutine scope in Compose ui under an invented name (scope).
package app.platform;

public class ScopeHolder {
    public kotlinx.coroutines.CoroutineScope scope;
}
