// Stand-in for Kotlin's Function2 under its obfuscated name (e = invoke).
package b7;

public interface e_2 extends app.fn.TwoArgFunction {
    Object e(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return e(p1, p2);
    }
}
