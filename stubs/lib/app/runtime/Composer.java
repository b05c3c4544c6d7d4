// Readable twin of the composer j2.q_2 (fields inserting and compoundKeyHash mirror S and T); runtime.Composer extends it.
package app.runtime;

public class Composer extends j2.q_2 {
    /**
     * Set only when mirror runs, while Compose's Composer reads both of these live.
     */
    public boolean inserting;
    public long compoundKeyHash;

    protected Composer(v3.h1_2 host) {
        super(host);
    }

    @Override
    protected void mirror() {
        inserting = S;
        compoundKeyHash = T;
    }

    public final boolean shouldExecute(int parametersChanged, boolean flags) {
        return P(parametersChanged, flags);
    }

    public final void skipToGroupEnd() {
        S();
    }

    public final boolean changed(Object value) {
        return h(value);
    }

    public final boolean changedInstance(Object value) {
        // Same test as changed here; Compose's changedInstance compares by identity, changed by
        // equals.
        return h(value);
    }

    public final Object rememberedValue() {
        return M();
    }

    public final void updateRememberedValue(Object value) {
        g0(value);
    }

    public final void startReplaceGroup(int key) {
        X(key);
    }

    public final void endReplaceGroup() {
        p(false);
    }

    public final void endReplaceGroup(boolean isNode) {
        p(isNode);
    }

    public final void endGroup(boolean isNode) {
        p(isNode);
    }

    public final Composer startRestartGroup(int key) {
        Y(key);
        return this;
    }

    public final runtime.RestartScope endRestartGroup() {
        return (runtime.RestartScope) t();
    }

    public final LocalScope currentLocals() {
        return l();
    }

    public final void startReusableNode() {
        Z();
    }

    public final void createNode(Object factory) {
        k(factory);
    }

    public final void useNode() {
        j0();
    }
}
