// Stand-in for the renderer of Compose's text context menu under an invented name (no menu is shown here).
package app.textmenu;

public final class Renderer {
    private Renderer() {
    }

    public static void render(app.menu.ActionSink sink, android.content.Context context, boolean loadIcons, String text, long selection) {
    }
}
