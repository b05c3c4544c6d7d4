// Stand-in for kotlinx's CoroutineScope under an invented name; every l7.v_2 is one.
package scopes;

public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
