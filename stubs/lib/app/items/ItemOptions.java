// Stand-in for the options of Compose's Image (description, modifier ...) under an invented name (type only).
package app.items;

public interface ItemOptions {
}
