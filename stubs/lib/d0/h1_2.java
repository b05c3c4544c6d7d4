// Stand-in for Compose foundation's MouseWheelScrollingLogic under its obfuscated name (V channel, U density, R scrolling logic, W job; a = dispatch a delta; d = scroll by a delta in a scope).
package d0;

public class h1_2 {
    public n7.c_2 V;
    public r4.c_2 U;
    public k1.j1_2 R;
    public kotlinx.coroutines.Job W;

    public float d(k1.h1_2 scope, float delta) {
        return delta;
    }

    public static Object a(h1_2 logic, k1.j1_2 scrolling, k1.i0_2 delta, float threshold, float speed, Object continuation) {
        return n6.m_2.a;
    }
}
