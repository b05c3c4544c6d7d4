// Readable name of Compose's Composer.Companion: empty = Composer.Empty.
package runtime;

public final class Companion {
    public static final Empty empty = j2.v0_2.INSTANCE;

    private Companion() {
    }
}
