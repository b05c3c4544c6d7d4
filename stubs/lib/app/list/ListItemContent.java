// Stand-in for the content of a Compose material list item under an invented name (type only).
package app.list;

public interface ListItemContent {
}
