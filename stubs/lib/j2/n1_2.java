// Stand-in for Compose's PersistentCompositionLocalMap: the CompositionLocal values a group sees (app.runtime.LocalScope is its other name).
package j2;

import java.util.HashMap;

public final class n1_2 implements app.runtime.LocalScope {
    public static final n1_2 EMPTY = new n1_2(new HashMap<>());

    private final HashMap<r2_2, Object> values;

    private n1_2(HashMap<r2_2, Object> values) {
        this.values = values;
    }

    public n1_2 with(r1_2... provided) {
        HashMap<r2_2, Object> map = new HashMap<>(values);
        for (r1_2 p : provided) {
            map.put(p.local, p.value);
        }
        return new n1_2(map);
    }

    public Object read(r2_2 local) {
        return values.containsKey(local) ? values.get(local) : local.defaultValue();
    }
}
