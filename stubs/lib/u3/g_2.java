// Stand-in for ComposeUiNode.Companion's members: b = Constructor, c = SetModifier, d = SetResolvedCompositionLocals, e = SetMeasurePolicy, f = SetCompositeKeyHash.
package u3;

public final class g_2 {
    public static final z_2 b = h_2::new;
    public static final f_2 c = (node, value) -> {
        ((h_2) node).modifier = value;
        return n6.m_2.a;
    };
    public static final f_2 d = (node, value) -> {
        ((h_2) node).locals = value;
        return n6.m_2.a;
    };
    public static final f_2 e = (node, value) -> {
        ((h_2) node).measurePolicy = value;
        return n6.m_2.a;
    };
    public static final f_2 f = (node, value) -> {
        ((h_2) node).keyHash = (Integer) value;
        return n6.m_2.a;
    };

    private g_2() {
    }
}
