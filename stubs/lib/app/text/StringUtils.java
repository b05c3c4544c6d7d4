// Stand-in for Kotlin's String.take under an invented name.
package app.text;

public final class StringUtils {
    private StringUtils() {
    }

    public static String take(String text, int count) {
        return kotlin.text.StringsKt.take(text, count);
    }
}
