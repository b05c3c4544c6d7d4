/*
 * A no-argument callback that adds the boxed id of its DocumentRow to stateHolder.store and then
 * returns n6.m_2.a.
 */
package app.ui;

import app.api.DocumentRow;

public final class AddToListAction implements b7.a_2 {

    public final int kind;
    public final StateHolder stateHolder;
    public final DocumentRow item;

    public AddToListAction(StateHolder stateHolder, DocumentRow item, int i) {
        this.kind = i;
        this.stateHolder = stateHolder;
        this.item = item;
    }

    @Override
    public final Object i() {
        // All three branches run the same add, so any kind value gives the same effect.
        switch (this.kind) {
            case 0: {
                int id = item.id;
                // item and stateHolder must both be non-null, since item.id and stateHolder.store
                // are read before the add.
                stateHolder.store.add(Integer.valueOf(id));
                break;
            }
            case 1: {
                int id = item.id;
                stateHolder.store.add(Integer.valueOf(id));
                break;
            }
            default: {
                int id = item.id;
                stateHolder.store.add(Integer.valueOf(id));
                break;
            }
        }
        return n6.m_2.a;
    }
}
