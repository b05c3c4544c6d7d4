// Stand-in for Kotlin's Function0 under its obfuscated name (i = invoke).
package b7;

public interface a_2 extends app.fn.ZeroArgFunction {
    Object i();

    @Override
    default Object invoke() {
        return i();
    }
}
