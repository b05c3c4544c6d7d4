// Stand-in for Kotlin's Function2 under its obfuscated name (e = invoke). When kotlinx.coroutines
// invokes a suspend lambda, its scope and continuation are given the obfuscated names first.
package b7;

import kotlin.coroutines.Continuation;

public interface e_2 extends app.fn.TwoArgFunction {
    Object e(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return e(l7.v_2.of(p1), p2 instanceof Continuation ? r6.c_2.of((Continuation<?>) p2) : p2);
    }
}
