// Stand-in for Compose animation-core's Animatable under its obfuscated name (b = animateTo$default; nothing animates here).
package g1;

public class c_2 {
    public static Object b(c_2 animatable, float target, j_2 spec, Object continuation, int mask) {
        // Returns at once and leaves the value as it was, while the real animateTo suspends until
        // the value reaches the target or the animation is cancelled.
        return n6.m_2.a;
    }
}
