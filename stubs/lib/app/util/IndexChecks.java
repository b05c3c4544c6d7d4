// Stand-in for Kotlin's throwIndexOverflow under an invented name.
package app.util;

public final class IndexChecks {
    private IndexChecks() {
    }

    public static void overflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
