// Stand-in for Compose's Dp (boxed) under a readable name.
package values;

public final class IntHolder {
    public final float value;

    /**
     * Takes an int, unlike Dp, which is built from a float.
     */
    public IntHolder(int value) {
        this.value = value;
    }
}
