// Readable name of ComposeUiNode.Companion's constructor and setters (the same objects as u3.g_2's).
package app.node;

public final class NodeUpdaters {
    public static final NodeConstructor factory = u3.g_2.b;
    public static final NodeSetter setModifier = u3.g_2.c;
    public static final NodeSetter setLocals = u3.g_2.d;
    public static final NodeSetter setMeasurePolicy = u3.g_2.e;
    public static final NodeSetter setKeyHash = u3.g_2.f;

    private NodeUpdaters() {
    }
}
