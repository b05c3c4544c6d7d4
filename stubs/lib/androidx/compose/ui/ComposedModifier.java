// Stand-in for Compose's ComposedModifier: a modifier made by a composable factory at materialization.
package androidx.compose.ui;

public final class ComposedModifier implements Modifier.Element {
    public final kotlin.jvm.functions.Function3<Object, Object, Object, Object> factory;

    public ComposedModifier(kotlin.jvm.functions.Function3<Object, Object, Object, Object> factory) {
        this.factory = factory;
    }
}
