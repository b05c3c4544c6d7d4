// Stand-in for Compose's Modifier.composed under a readable name: the factory runs with the composer when the modifier is materialized (v2.a_2.c).
package modifier;

public final class ComposedFactory {
    public static UiModifier composedOf(UiModifier modifier, kotlin.jvm.functions.Function3<Object, Object, Object, Object> factory) {
        return modifier.then(new androidx.compose.ui.ComposedModifier(factory));
    }
}
