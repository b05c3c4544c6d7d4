// Stand-in for Compose's MutableVector (Q = content, S = size, b = add, j = remove, k = removeAt).
package l2;

import java.util.Arrays;

/**
 * Capacity always starts at 16 here, while Compose lets the creator choose it.
 */
public final class b_2 {
    public Object[] Q = new Object[16];
    public int S;

    public void b(Object element) {
        if (S == Q.length) {
            Q = Arrays.copyOf(Q, S * 2);
        }
        Q[S++] = element;
    }

    public Object k(int index) {
        Object old = Q[index];
        System.arraycopy(Q, index + 1, Q, index, S - index - 1);
        Q[--S] = null;
        return old;
    }

    public boolean j(Object element) {
        for (int i = 0; i < S; i++) {
            if (java.util.Objects.equals(Q[i], element)) {
                k(i);
                return true;
            }
        }
        return false;
    }
}
