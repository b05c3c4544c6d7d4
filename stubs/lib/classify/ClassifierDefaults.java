// Stand-in for a default CompositionLocal value of Compose foundation's text classification under an invented name (fallback).
package classify;

public final class ClassifierDefaults {
    public static final Object fallback = null;

    private ClassifierDefaults() {
    }
}
