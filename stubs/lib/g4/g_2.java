// Stand-in for Compose ui-text's layout helpers under their obfuscated name: d = getLineForOffset(upstream).
package g4;

public final class g_2 {
    private g_2() {
    }

    public static int d(android.text.Layout layout, int offset, boolean upstream) {
        // The upstream flag is ignored here, so an offset at a line break always maps to the line
        // it starts. The real helper gives the line before when upstream is true.
        return layout.getLineForOffset(offset);
    }
}
