// Stand-in for Compose's modifier helpers under the app's readable name: apply = windowInsetsPadding (no insets under the host), materialize = materializeModifier.
package app.modifier;

public final class ModifierFactory {
    /**
     * Adds no padding, unlike Compose's windowInsetsPadding.
     */
    public static Modifier apply(Modifier modifier, app.layout.LayoutInsets insets) {
        return modifier;
    }

    public static Modifier materialize(app.runtime.Composer composer, Modifier modifier) {
        return v2.a_2.c(composer, (v2.r_2) modifier);
    }
}
