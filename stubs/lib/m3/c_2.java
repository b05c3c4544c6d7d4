// Stand-in for merged Kotlin statics under their obfuscated name: D = lastIndex, L/M = listOf,
// d = arrayListOf, T = throwIndexOverflow, U = throwOnFailure; G = Compose's Int.sp (a packed TextUnit).
package m3;

import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

public final class c_2 {
    private c_2() {
    }

    public static int D(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static long G(int value) {
        return (1L << 32) | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    public static List L(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List M(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static ArrayList d(Object... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static void T() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void U(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
