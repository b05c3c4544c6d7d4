// Stand-in for kotlinx's internal flow symbols under an invented name: NULL (a StateFlow's null).
package app.symbols;

public final class Symbols {
    public static final Object NULL = kotlinx.coroutines.flow.internal.NullSurrogateKt.NULL;

    private Symbols() {
    }
}
