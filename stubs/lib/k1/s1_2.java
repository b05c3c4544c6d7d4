// Stand-in for Compose foundation's shared context value under its obfuscated name (a).
package k1;

public final class s1_2 {
    public static final k1_2 a = new k1_2();

    private s1_2() {
    }
}
