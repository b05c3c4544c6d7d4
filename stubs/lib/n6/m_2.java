// Stand-in for Kotlin's Unit under its obfuscated name; a = the instance. The app's other Unit
// names (app.core.Unit, app.lang.Unit, stdlib.Unit) are interfaces this class implements.
package n6;

public final class m_2 implements app.core.Unit, app.lang.Unit, stdlib.Unit {
    public static final m_2 a = new m_2();

    private m_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
