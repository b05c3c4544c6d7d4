// Stand-in for Compose's TextSelectionColors under a readable name (the default).
package theme;

public final class SelectionColors {
}
