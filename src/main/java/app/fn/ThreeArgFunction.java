/*
 * Three-argument functional interface over plain objects, also Kotlin's Function3.
 */
package app.fn;

import app.core.Function;

public interface ThreeArgFunction extends Function, kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object invoke(Object first, Object second, Object third);
}
