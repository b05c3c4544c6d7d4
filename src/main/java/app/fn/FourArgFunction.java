/*
 * Functional interface from four objects to one result, also usable as Kotlin's Function4.
 */
package app.fn;

import app.core.Function;

public interface FourArgFunction extends Function, kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    Object invoke(Object first, Object second, Object third, Object fourth);
}
