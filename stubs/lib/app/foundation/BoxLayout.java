// Stand-in for Compose's Layout(content, modifier) restart target under the app's readable name (its content is not reached here).
package app.foundation;

public final class BoxLayout {
    /**
     * Never composes content, unlike Compose's Layout.
     */
    public static void box(int changed, app.fn.OneArgFunction content, app.runtime.Composer composer, app.modifier.Modifier modifier) {
        n1.l_2.a((v2.r_2) modifier, composer, changed);
    }
}
