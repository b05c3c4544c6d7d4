// Stand-in for Kotlin's coroutine intrinsics under their obfuscated name: x = intercepted.
package l0;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class g_2 {
    private g_2() {
    }

    public static Continuation x(Object continuation) {
        return IntrinsicsKt.intercepted((Continuation) continuation);
    }
}
