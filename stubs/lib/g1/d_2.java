// Stand-in for Compose animation-core's helpers under their obfuscated name: g = durationScale of a coroutine context, j = Float's VectorConverter.
package g1;

public final class d_2 {
    public static final Object j = animation.Converters.floatConverter;

    private d_2() {
    }

    public static float g(kotlin.coroutines.CoroutineContext context) {
        // Always 1 here, ignoring any MotionDurationScale the context carries. The real helper
        // reads that element and falls back to 1 only when the element is absent.
        return 1f;
    }
}
