// Stand-in for a Compose foundation composable that takes only a Modifier, under its obfuscated name (b; draws nothing here).
package s1;

public final class e_2 {
    private e_2() {
    }

    public static void b(v2.r_2 modifier, j2.q_2 composer, int changed, int defaults) {
    }
}
