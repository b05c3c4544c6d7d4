/*
 * Marker extending Function that declares no methods, only the type itself.
 */
package app.fn;

import app.core.Function;

public interface MarkerZero extends Function {
}
