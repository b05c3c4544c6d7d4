// Stand-in for Compose's SnapshotStateList: a list whose changes schedule a recomposition (app.state.StateList is its other name).
package t2;

import java.util.AbstractList;
import java.util.RandomAccess;
import java.util.concurrent.CopyOnWriteArrayList;

public class p_2 extends AbstractList<Object> implements RandomAccess, app.state.StateList {
    private final CopyOnWriteArrayList<Object> items = new CopyOnWriteArrayList<>();

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public Object set(int index, Object element) {
        Object old = items.set(index, element);
        // Calls j2.x1_2.invalidate on every write; SnapshotStateList instead records writes in the
        // current snapshot.
        j2.x1_2.invalidate();
        return old;
    }

    @Override
    public void add(int index, Object element) {
        items.add(index, element);
        j2.x1_2.invalidate();
    }

    @Override
    public Object remove(int index) {
        Object old = items.remove(index);
        j2.x1_2.invalidate();
        return old;
    }
}
