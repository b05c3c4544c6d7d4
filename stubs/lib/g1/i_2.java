// Stand-in for Compose animation-core's AnimationScope under its obfuscated name (e value, i running, d cancel, a converter with S = from vector, f velocity vector); not reached.
package g1;

public class i_2 {
    public j2.i1_2 e;
    public j2.i1_2 i;
    public b7.a_2 d;
    public Converter a;
    public Object f;

    /** TwoWayConverter: S = convertFromVector. */
    public static class Converter {
        public Object S;
    }
}
