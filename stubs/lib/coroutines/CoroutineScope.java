// Stand-in for kotlinx's CoroutineScope under an invented name; every l7.v_2 is one.
package coroutines;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
