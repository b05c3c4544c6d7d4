// Stand-in for Kotlin's collectionSizeOrDefault under its obfuscated name: X = size or 10.
package o6;

import kotlin.collections.CollectionsKt;

public final class n_2 {
    private n_2() {
    }

    public static int X(Iterable elements) {
        return CollectionsKt.collectionSizeOrDefault(elements, 10);
    }
}
