// Readable name of Compose's Composer.Companion: empty (EMPTY) = Composer.Empty.
package app.runtime;

public final class Companion {
    public static final Empty empty = j2.v0_2.INSTANCE;
    public static final Empty EMPTY = j2.v0_2.INSTANCE;

    private Companion() {
    }
}
