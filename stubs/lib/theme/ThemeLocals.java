// Stand-in for Material's ripple CompositionLocal under a readable name.
package theme;

public final class ThemeLocals {
    public static final runtime.LocalKey palette = new runtime.LocalKey((app.fn.ZeroArgFunction) () -> null);
}
