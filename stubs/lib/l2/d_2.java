// Stand-in for Compose's ScatterSetWrapper (a Set over Q, a MutableScatterSet); not reached.
package l2;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

public final class d_2 extends AbstractSet<Object> {
    public final d1.m0_2 Q = new d1.m0_2();

    @Override
    public Iterator<Object> iterator() {
        // Always empty whatever Q holds, unlike Compose's ScatterSetWrapper, which iterates and
        // counts its backing set.
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
