// Stand-in for a list-item slot of Compose material under an invented name (render with its content).
package app.list;

public interface ListItem {
    void render(ListItemContent content, app.runtime.Composer composer, int changed);
}
