package app.fn;

import app.core.Function;

/**
 * Function of three arguments; arguments and result are untyped.
 */
public interface ThreeArgFunction extends Function {
    Object invoke(Object first, Object second, Object third);
}
