// Stand-in for Compose's ColumnMeasurePolicy under the app's readable name; n1.s_2 is the class.
package app.layout;

public interface ColumnMeasurePolicy {
}
