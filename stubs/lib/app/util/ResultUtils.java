// Stand-in for Kotlin's Result helpers under an invented name: throwOnFailure.
package app.util;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** awaitEachGesture (merged library code; no pointer input runs through it here). */
    public static Object runWithScope(app.pointer.PointerSession session, app.input.EachGestureBlock block, Object continuation) {
        // Returns at once; awaitEachGesture loops until cancelled.
        return n6.m_2.a;
    }
}
