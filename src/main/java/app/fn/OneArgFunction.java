package app.fn;

import app.core.Function;

/**
 * Function of one argument; argument and result are untyped.
 */
public interface OneArgFunction extends Function {
    Object invoke(Object first);
}
