// Stand-in for the parent CoroutineContext of Compose's text classification under an invented name.
package app.context;

public interface ParentContext extends kotlin.coroutines.CoroutineContext {
}
