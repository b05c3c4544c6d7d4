/*
 * No-argument functional interface returning an object, also Kotlin's Function0.
 */
package app.fn;

import app.core.Function;

public interface ZeroArgFunction extends Function, kotlin.jvm.functions.Function0<Object> {
    Object invoke();
}
