// Stand-in for Compose's DrawScope helpers under their obfuscated name: s = drawPath$default (nothing draws through it here).
package e3;

public final class d_2 {
    /**
     * Draws nothing, unlike DrawScope.drawPath.
     */
    public static void s(Object scope, c3.j_2 path, c3.e0_2 brush, float alpha, Object style, int mask) {
    }
}
