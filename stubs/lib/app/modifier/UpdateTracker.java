// Stand-in for Compose's ModifierLocalManager under the app's readable name (no modifier locals here).
package app.modifier;

public class UpdateTracker {
    public boolean invalidated;
    public final Vector removed = new Vector();
    public final Vector removedKeys = new Vector();
    public final Vector inserted = new Vector();
    public final Vector insertedKeys = new Vector();

    public static void collect(Object node, LocalKey key, java.util.Set<?> nodes) {
    }

    public static final class Vector {
        public Object[] content = new Object[0];
        public int size;

        /**
         * Resets size only; MutableVector.clear also nulls stored entries.
         */
        public void clear() {
            size = 0;
        }
    }
}
