/*
 * Two-argument functional interface over plain objects, also Kotlin's Function2.
 */
package app.fn;

import app.core.Function;

public interface TwoArgFunction extends Function, kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object invoke(Object first, Object second);
}
