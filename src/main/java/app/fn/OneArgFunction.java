/*
 * Untyped one-argument functional interface, also usable as Kotlin's Function1.
 */
package app.fn;

import app.core.Function;

public interface OneArgFunction extends Function, kotlin.jvm.functions.Function1<Object, Object> {
    Object invoke(Object first);
}
