// Stand-in for Compose's VectorConverter for Float (Float.VectorConverter) under an invented name.
package animation;

public final class Converters {
    /**
     * A bare object, without Compose's conversion functions.
     */
    public static final Object floatConverter = new Object();

    private Converters() {
    }
}
