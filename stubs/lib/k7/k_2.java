// Stand-in for Kotlin's String.regionMatches under its obfuscated name (G, arguments reordered).
package k7;

import kotlin.text.StringsKt;

public final class k_2 {
    private k_2() {
    }

    public static boolean G(int offset, int otherOffset, int length, String text, String other, boolean ignoreCase) {
        return StringsKt.regionMatches(text, offset, other, otherOffset, length, ignoreCase);
    }
}
