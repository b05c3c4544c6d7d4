// Stand-in for a layout-info holder under a readable name (snapshot = its current value).
package layout;

public interface LayoutInfo {
    Object snapshot();
}
