// Stand-in for Compose's Composer.Companion: a = Composer.Empty, the value of an empty slot.
package j2;

public final class l_2 {
    public static final v0_2 a = v0_2.INSTANCE;

    private l_2() {
    }
}
