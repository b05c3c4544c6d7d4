// Stand-in for Compose's SnapshotMutableStateImpl: a value whose change schedules a recomposition. One class for every state name.
package j2;

import java.util.Objects;

public class i1_2 implements a1_2, app.runtime.MutableState, runtime.MutableState, app.api.MutableValue, app.runtime.ValueState, p1_2 {
    private volatile Object value;

    public i1_2(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        Object old = this.value;
        this.value = value;
        // Writes take effect at once here, with no snapshot isolation and no mutation policy other
        // than equals.
        if (!Objects.equals(old, value)) {
            x1_2.invalidate();
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
