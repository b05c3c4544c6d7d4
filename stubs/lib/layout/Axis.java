// Stand-in for Compose's Orientation under a readable name.
package layout;

public enum Axis {
    Vertical,
    Horizontal
}
