/*
 * Functional interface that takes five objects and returns one, also usable as Kotlin's Function5.
 */
package app.fn;

import app.core.Function;

public interface FiveArgFunction extends Function, kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
    Object invoke(Object first, Object second, Object third, Object fourth, Object fifth);
}
