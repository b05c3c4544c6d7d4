// Stand-in for Compose's RememberEventDispatcher as merged code uses it (observers, forget); not reached.
package app.compose;

import java.util.ArrayList;
import java.util.List;

public class SlotHolder {
    public final List<Object> observers = new ArrayList<>();

    public void forget(app.runtime.Reference reference) {
    }
}
