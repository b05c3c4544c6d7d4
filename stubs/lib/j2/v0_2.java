// Stand-in for Compose's Composer.Empty marker; runtime.Empty and app.runtime.Empty are its other names.
package j2;

public final class v0_2 implements runtime.Empty, app.runtime.Empty {
    public static final v0_2 INSTANCE = new v0_2();

    private v0_2() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
