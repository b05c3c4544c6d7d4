// Stand-in for the item list of Compose's text context menu under an invented name (items).
package app.menu;

public class ActionSink {
    public final java.util.List<Object> items = new java.util.ArrayList<>();
}
