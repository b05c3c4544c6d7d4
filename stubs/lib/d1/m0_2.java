// Stand-in for androidx.collection's MutableScatterSet as merged runtime code uses it (a = metadata, b = elements).
package d1;

import java.util.LinkedHashSet;

public class m0_2 {
    public long[] a = new long[0];
    public Object[] b = new Object[0];
    /**
     * Elements stay only in this set, so a and b stay empty, unlike MutableScatterSet.
     */
    private final LinkedHashSet<Object> set = new LinkedHashSet<>();

    public final boolean a(Object element) {
        return set.add(element);
    }

    public final void j(Object element) {
        set.add(element);
    }
}
