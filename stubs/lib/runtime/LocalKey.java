// Readable name of Compose's ProvidableCompositionLocal (j2.r2_2), made with its default factory.
package runtime;

public class LocalKey extends j2.r2_2 {
    public LocalKey(Object defaultFactory) {
        super(defaultFactory);
    }
}
