// Stand-in for Kotlin's StringsKt under its obfuscated name: O = indexOf, Q = regionMatchesImpl,
// R = split, V = take, W = trim.
package k7;

import java.util.List;
import kotlin.text.StringsKt;

public final class d_2 {
    private d_2() {
    }

    public static int O(CharSequence text, String string, int startIndex, int mask) {
        // The mask is ignored, so startIndex is always used as given and case always matters.
        return StringsKt.indexOf(text, string, startIndex, false);
    }

    public static boolean Q(CharSequence text, int offset, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        return StringsKt.regionMatchesImpl(text, offset, other, otherOffset, length, ignoreCase);
    }

    public static List R(CharSequence text, String delimiter) {
        return StringsKt.split(text, new String[]{delimiter}, false, 0);
    }

    public static String V(String text, int count) {
        return StringsKt.take(text, count);
    }

    public static CharSequence W(CharSequence text) {
        return StringsKt.trim(text);
    }
}
