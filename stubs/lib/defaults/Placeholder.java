// Stand-in for Compose's default TextStyle (a CompositionLocal default) under an invented name.
package defaults;

public final class Placeholder {
    public static final Placeholder instance = new Placeholder();

    private Placeholder() {
    }
}
