// Stand-in for Compose's ProvidedValue: a CompositionLocal with the value provided for it.
package j2;

public final class r1_2 {
    public final r2_2 local;
    public final Object value;

    public r1_2(r2_2 local, Object value) {
        this.local = local;
        this.value = value;
    }
}
