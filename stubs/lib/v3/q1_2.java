// Stand-in for Compose's InfiniteAnimationPolicy key (Q); no context holds one here.
package v3;

public final class q1_2 {
    public static final kotlin.coroutines.CoroutineContext.Key<?> Q = new kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element>() {
    };

    private q1_2() {
    }
}
