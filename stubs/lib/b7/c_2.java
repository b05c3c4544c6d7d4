// Stand-in for Kotlin's Function1 under its obfuscated name (g = invoke).
package b7;

public interface c_2 extends app.fn.OneArgFunction {
    Object g(Object p1);

    @Override
    default Object invoke(Object p1) {
        return g(p1);
    }
}
