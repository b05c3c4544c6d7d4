// Stand-in for Compose's MutableIntState (g = intValue, h = set); also a MutableState of its Integer.
package j2;

public class f1_2 extends i1_2 implements androidx.compose.runtime.MutableIntState, app.runtime.TabState {
    public f1_2(int value) {
        super(value);
    }

    public final int g() {
        return (Integer) getValue();
    }

    public final void h(int value) {
        setValue(value);
    }

    @Override
    public int getIntValue() {
        return (Integer) getValue();
    }

    @Override
    public void setIntValue(int value) {
        setValue(value);
    }
}
