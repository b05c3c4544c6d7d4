// Stand-in for Compose foundation's bringIntoView helper under its obfuscated name (k); f = VelocityTracker.addPointerInputChange.
package d0;

public final class d_2 {
    /**
     * Records nothing here; VelocityTracker.addPointerInputChange adds the change's position to
     * the tracker.
     */
    public static void f(p3.d_2 tracker, o3.t_2 change, long offset) {
    }

    private d_2() {
    }

    public static Object k(p1.f_2 node, f.t_2 rect, Object continuation) {
        return n6.m_2.a;
    }
}
