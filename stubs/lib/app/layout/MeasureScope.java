// Stand-in for Compose's MeasureScope under the app's readable name (layout = the result of a measure pass).
package app.layout;

public interface MeasureScope {
    MeasureResult layout(int width, int height, java.util.Map alignmentLines, Object placementBlock);
}
