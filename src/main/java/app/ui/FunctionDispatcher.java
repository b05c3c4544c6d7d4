/*
 * Packs many two-argument callbacks into one b7.e_2: kind, fixed at construction, picks the case
 * in e, and target is cast to the type that case needs. Cases 0, 1, 3 and 9 pass a j2.q_2 and a
 * flags value from j2.x_2.y to a content function; case 2 compares two RectF; case 4 handles the
 * second argument by its runtime type; cases 5, 6 and the default take a Set of changed objects;
 * cases 7, 8, 10 and 11 work on floats, sizes, offsets and saved lists. Beyond its two final
 * fields the class holds no state.
 */
package app.ui;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class FunctionDispatcher implements b7.e_2 {
    public final int kind;
    public final Object target;

    public FunctionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * marker is not stored; only kind and target are kept, the same as the two-argument
     * constructor.
     */
    public FunctionDispatcher(int marker, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object e(Object first, Object second) {
        // Only cases 5 and 11 assign result; it stays null when case 5 skips its work or case 11
        // gets an empty list.
        Object result = null;
        switch (this.kind) {
            case 0: {
                List<n6.f_2> state = (List<n6.f_2>) this.target;
                j2.q_2 composer = (j2.q_2) first;
                ReceiptComponents.StatsGrid(state, composer, j2.x_2.y(1));
                return n6.m_2.a;
            }
            case 1: {
                b7.a_2 callback = (b7.a_2) this.target;
                j2.q_2 composer = (j2.q_2) first;
                SettingsScreens.settingsDialog(callback, (runtime.Composer) composer, j2.x_2.y(7));
                return n6.m_2.a;
            }
            case 2: {
                a0.j_2 mode = (a0.j_2) this.target;
                RectF rectF = (RectF) first;
                RectF rectF2 = (RectF) second;
                b3.c_2 rect = c3.e0_2.w(rectF);
                b3.c_2 rect2 = c3.e0_2.w(rectF2);
                boolean matches;
                // Mode 13 compares the rectangles with rect.f; any other value tests only the
                // centre of rect.
                switch (mode.Q) {
                    case 13:
                        matches = rect.f(rect2);
                        break;
                    default: {
                        // Checks whether the centre of the first rectangle lies inside the second one
                        long center = rect.a();
                        // The centre comes packed in one long, x as float bits in the high 32 bits
                        // and y in the low 32; for example (2.5, 4.0) is 0x4020000040800000.
                        float intBitsToFloat = Float.intBitsToFloat((int) (center >> 32));
                        float intBitsToFloat2 = Float.intBitsToFloat((int) (center & 0xffffffffL));
                        // The upper limits are exclusive: x equal to rect2.c_3 or y equal to
                        // rect2.d fails.
                        matches = intBitsToFloat >= rect2.a & intBitsToFloat < rect2.c_3 & intBitsToFloat2 >= rect2.b
                                & intBitsToFloat2 < rect2.d;
                        break;
                    }
                }
                return matches;
            }
            case 3: {
                g1.d0_2 content = (g1.d0_2) this.target;
                j2.q_2 composer = (j2.q_2) first;
                content.a(composer, j2.x_2.y(1));
                return n6.m_2.a;
            }
            case 4: {
                r2.i_2 manager = (r2.i_2) this.target;
                // The three type checks are independent, so an object of more than one of these
                // types goes through each step.
                if (second instanceof j2.j_2) {
                    j2.j_2 instance = (j2.j_2) second;
                    d1.m0_2 released = manager.h;
                    // manager.h is created only on first use and then kept on the manager for
                    // later calls.
                    if (released == null) {
                        released = new d1.m0_2();
                        manager.h = released;
                    }
                    released.j(instance);
                    manager.f.b(instance);
                }
                if (second instanceof j2.z1_2) {
                    manager.d((j2.z1_2) second);
                }
                if (second instanceof j2.s1_2) {
                    ((j2.s1_2) second).d();
                }
                return n6.m_2.a;
            }
            case 5: {
                j2.x1_2 recomposer = (j2.x1_2) this.target;
                Set set = (Set) first;
                // The set is copied into recomposer.g only while the state compares at or above
                // Idle; a t2.v_2 element counts only when e(1) is true.
                synchronized (recomposer.b) {
                    if (((j2.t1_2) recomposer.t.getValue()).compareTo(j2.t1_2.Idle) >= 0) {
                        d1.m0_2 changes = recomposer.g;
                        if (set instanceof l2.d_2) {
                            // Walks the packed metadata groups of the scatter set and visits every occupied slot
                            d1.m0_2 backing = ((l2.d_2) set).Q;
                            Object[] elements = backing.b;
                            long[] metadata = backing.a;
                            int length = metadata.length - 2;
                            if (length >= 0) {
                                int group = 0;
                                while (true) {
                                    long slots = metadata[group];
                                    // Each long holds eight one-byte slots; the negative constant
                                    // is 0x8080808080808080, so a group is skipped when every byte
                                    // has its top bit set and its lowest bit clear. Inside a group
                                    // a byte under 128 marks an element to visit.
                                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                        // count is 8 for every group before the last and 7 for the
                                        // last; with metadata of length 3, length is 1, so group 0
                                        // reads 8 slots and group 1 reads 7 and ends the walk.
                                        int count = 8 - (~(group - length) >>> 31);
                                        for (int slot = 0; slot < count; slot++) {
                                            if ((slots & 0xffL) < 128L) {
                                                // Slot s of group g holds its element at index g * 8
                                                // + s, and the shift by 8 moves the next byte into
                                                // the low bits.
                                                Object element = elements[(group << 3) + slot];
                                                if (!(element instanceof t2.v_2) || ((t2.v_2) element).e(1)) {
                                                    changes.a(element);
                                                }
                                            }
                                            slots >>= 8;
                                        }
                                        if (count != 8) {
                                            break;
                                        }
                                    }
                                    if (group == length) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            for (Object element : set) {
                                if (element instanceof t2.v_2 && !((t2.v_2) element).e(1)) {
                                    continue;
                                }
                                changes.a(element);
                            }
                        }
                        // t() is called while the lock is held, but j below runs after the
                        // synchronized block, without recomposer.b held.
                        result = recomposer.t();
                    }
                }
                if (result != null) {
                    n6.m_2 unit = n6.m_2.a;
                    ((l7.g_2) result).j(unit);
                }
                return n6.m_2.a;
            }
            case 6: {
                n7.r_2 channel = (n7.c_2) this.target;
                Set set = (Set) first;
                if (set instanceof l2.d_2) {
                    // Walks the packed metadata groups of the scatter set and visits every occupied slot
                    d1.m0_2 backing = ((l2.d_2) set).Q;
                    Object[] elements = backing.b;
                    long[] metadata = backing.a;
                    int length = metadata.length - 2;
                    if (length >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                int count = 8 - (~(group - length) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        Object element = elements[(group << 3) + slot];
                                        // One qualifying element is enough: the whole set goes to
                                        // channel.u once and the walk stops, so a set of t2.v_2
                                        // elements that all give false for e(4) sends nothing.
                                        if (!(element instanceof t2.v_2) || ((t2.v_2) element).e(4)) {
                                            channel.u(set);
                                            return n6.m_2.a;
                                        }
                                    }
                                    slots >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == length) {
                                break;
                            }
                            group++;
                        }
                    }
                    return n6.m_2.a;
                }
                Iterable iterable = (Iterable) set;
                // An empty collection returns at once; otherwise the loop breaks out to channel.u
                // at the first element that is not a t2.v_2 or gives true for e(4).
                if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                    return n6.m_2.a;
                }
                Iterator it = iterable.iterator();
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        if (next instanceof t2.v_2 && !((t2.v_2) next).e(4)) {
                            continue;
                        }
                        break;
                    }
                    return n6.m_2.a;
                }
                channel.u(set);
                return n6.m_2.a;
            }
            case 7: {
                k1.c1_2 node = (k1.c1_2) this.target;
                float floatValue = (Float) first;
                float floatValue2 = (Float) second;
                // Both floats and the node go into a new k1.b1_2 that is passed to l7.x_2.r with
                // node.v0(); the case returns Boolean.TRUE whatever that call does.
                l7.x_2.r(node.v0(), null, new k1.b1_2(node, floatValue, floatValue2, null), 3);
                return Boolean.TRUE;
            }
            case 8: {
                v2.j_2 alignment = (v2.j_2) this.target;
                r4.l_2 size = (r4.l_2) first;
                r4.m_2 layoutDirection = (r4.m_2) second;
                // Only size.a and the layout direction feed the alignment, with 0L as the first
                // argument.
                long offset = alignment.a(0L, size.a, layoutDirection);
                return new r4.j_2(offset);
            }
            case 9: {
                d2.g1_2 content = (d2.g1_2) this.target;
                j2.q_2 composer = (j2.q_2) first;
                s1.l0_2.f(content, composer, j2.x_2.y(1));
                return n6.m_2.a;
            }
            case 10: {
                s1.t0_2 state = (s1.t0_2) this.target;
                // first is ignored; only the a value of the b3.b_2 in second reaches state.e.
                state.e(((b3.b_2) second).a);
                return n6.m_2.a;
            }
            case 11: {
                f4.z_2 saver = (f4.z_2) this.target;
                s2.b_2 scope = (s2.b_2) first;
                List list = (List) saver.e(scope, second);
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Object item = list.get(i);
                    if (item != null) {
                        s2.d_2 check = scope.R;
                        // Null items skip the check, and so does every item when scope.R is null;
                        // the first item R rejects throws with its index and value.
                        if (check != null && !check.a(item)) {
                            throw new IllegalArgumentException(("item at index " + i + " can't be saved: " + item).toString());
                        }
                    }
                }
                // An empty list gives null; otherwise a copy of the list is returned.
                if (!list.isEmpty()) {
                    result = new ArrayList<>(list);
                }
                return result;
            }
            default: {
                t2.s_2 observer = (t2.s_2) this.target;
                Set set = (Set) first;
                AtomicReference pending = observer.b;
                while (true) {
                    Object current = pending.get();
                    Collection collection;
                    // pending holds null, one Set, or a List of sets; the new set is merged into
                    // what is already there, and any other type is reported and then ends in an
                    // a4.e_2.
                    if (current == null) {
                        collection = (Collection) set;
                    } else if (current instanceof Set) {
                        collection = m3.c_2.M(new Set[]{(Set) current, set});
                    } else {
                        if (!(current instanceof List)) {
                            j2.r_2.d("Unexpected notification");
                            throw new a4.e_2();
                        }
                        collection = o6.m_2.n0((Collection) current, m3.c_2.L(set));
                    }
                    do {
                        // If another thread changed pending, the inner loop ends and the outer
                        // loop merges again from the new value; it retries the same swap only
                        // while pending still holds current. After a swap, b() decides whether a
                        // b2.t_2 with code 20 is passed to observer.a.g.
                        if (pending.compareAndSet(current, collection)) {
                            if (observer.b()) {
                                observer.a.g(new b2.t_2(20, observer));
                            }
                            return n6.m_2.a;
                        }
                    } while (pending.get() == current);
                }
            }
        }
    }
}
