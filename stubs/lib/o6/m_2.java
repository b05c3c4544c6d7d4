// Stand-in for Kotlin's CollectionsKt under its obfuscated name: e0 = drop(1), f0 = first,
// m0 = lastOrNull, n0 = plus.
package o6;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {
    }

    public static List e0(Iterable elements) {
        return CollectionsKt.drop(elements, 1);
    }

    public static Object f0(List list) {
        return CollectionsKt.first(list);
    }

    public static Object m0(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static ArrayList n0(Collection first, Iterable second) {
        return (ArrayList) CollectionsKt.plus(first, second);
    }
}
