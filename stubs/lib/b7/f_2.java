// Stand-in for Kotlin's Function3 under its obfuscated name (d = invoke).
package b7;

public interface f_2 extends app.fn.ThreeArgFunction {
    Object d(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return d(p1, p2, p3);
    }
}
