// Stand-in for Compose's MeasureResult under the app's readable name.
package app.layout;

public interface MeasureResult {
}
