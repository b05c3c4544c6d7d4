// Stand-in for Compose animation-core's TargetBasedAnimation under its obfuscated name (c target; b = value at a play time, g = finished); it jumps to the target.
package g1;

public class y0_2 {
    public final Object c;

    public y0_2(a0_2 spec, Object converter, Object initial, Object target, Object velocity) {
        c = target;
    }

    /**
     * Here every play time gives the target, and g counts every play time as finished. The real
     * animation interpolates from the initial value and finishes only once its duration has
     * passed.
     */
    public Object b(long playTimeNanos) {
        return c;
    }

    public boolean g(long playTimeNanos) {
        return true;
    }
}
