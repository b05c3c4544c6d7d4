/*
 * Stores the Boolean passed to g in state and then sets secondState to TRUE. Both modes do the
 * same, so mode makes no difference.
 */
package app.ui;

public final class ToggleHandler implements b7.c_2 {
    public final j2.a1_2 state;
    public final j2.a1_2 secondState;
    public final int mode;

    public ToggleHandler(j2.a1_2 state, j2.a1_2 secondState, int mode) {
        this.mode = mode;
        this.state = state;
        this.secondState = secondState;
    }

    @Override
    public final Object g(Object arg) {
        int mode = this.mode;
        Boolean booleanValue = (Boolean) arg;
        switch (mode) {
            case 0:
                // A null argument is stored as null, since the cast to Boolean lets null through.
                state.setValue(booleanValue);
                secondState.setValue(Boolean.TRUE);
                break;
            default:
                state.setValue(booleanValue);
                secondState.setValue(Boolean.TRUE);
                break;
        }
        return n6.m_2.a;
    }
}
