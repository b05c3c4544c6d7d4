// Stand-in for kotlinx's StateFlowImpl under its obfuscated name: g = updateState; a flow.StateCell.
package o7;

public class b0_2 extends flow.StateCell {
    public b0_2(Object value) {
        super(value);
    }

    public final boolean g(Object expected, Object value) {
        return update(expected, value);
    }
}
