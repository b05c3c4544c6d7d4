// Stand-in for Compose's RowScope (the receiver of a button's content) under the app's readable name.
package app.layout;

public interface ButtonScope {
}
