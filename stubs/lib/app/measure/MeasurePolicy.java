// Stand-in for Compose's MeasurePolicy under a second readable name (the box policy's type in the app's readable code).
package app.measure;

public interface MeasurePolicy {
}
