// Stand-in for Compose's ProvidableCompositionLocal (a = provides); runtime.LocalKey extends it.
package j2;

public class r2_2 {
    private final Object defaultFactory;
    private Object defaultValue;
    private boolean hasDefault;

    /** The default comes from a Function0, made on the first read without a provider. */
    public r2_2(Object defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public final r1_2 a(Object value) {
        return new r1_2(this, value);
    }

    synchronized Object defaultValue() {
        if (!hasDefault) {
            defaultValue = ((kotlin.jvm.functions.Function0<?>) defaultFactory).invoke();
            hasDefault = true;
        }
        return defaultValue;
    }
}
