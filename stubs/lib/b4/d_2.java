// Stand-in for a Compose foundation node with an animated offset under its obfuscated name (f: b = value, b(target) animates; c_3.R a state).
package b4;

public class d_2 {
    public Offset f;
    public Holder c_3;

    public static class Offset {
        public float b;

        public Object b(float target, Object continuation) {
            // Leaves b unchanged instead of animating.
            return n6.m_2.a;
        }
    }

    public static class Holder {
        public Object R;
    }
}
