/*
 * A zero-argument callback that raises the shared ChangeCounter.count by one and then removes one
 * element from the holder's store. Every variant runs these same steps.
 */
package app.ui;

import app.core.ChangeCounter;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveLastAction implements b7.a_2 {
    public final int variant;
    public final StateHolder holder;

    public RemoveLastAction(StateHolder holder, int i) {
        this.variant = i;
        this.holder = holder;
    }

    @Override
    public final Object i() {
        switch (this.variant) {
            case 0: {
                j2.f1_2 counter = ChangeCounter.count;
                // The counter rises on each call, even when store is empty and nothing is removed.
                counter.h(counter.g() + 1);
                t2.p_2 items = this.holder.store;
                Intrinsics.checkNotNullParameter(items, "<this>");
                if (!items.isEmpty()) {
                    // The isEmpty check runs before m3.c_2.D is asked for an index; the element at
                    // the index it returns is then removed.
                    items.remove(m3.c_2.D(items));
                }
                return n6.m_2.a;
            }
            default:
                j2.f1_2 counter2 = ChangeCounter.count;
                counter2.h(counter2.g() + 1);
                t2.p_2 items2 = this.holder.store;
                Intrinsics.checkNotNullParameter(items2, "<this>");
                if (!items2.isEmpty()) {
                    items2.remove(m3.c_2.D(items2));
                }
                return n6.m_2.a;
        }
    }
}
