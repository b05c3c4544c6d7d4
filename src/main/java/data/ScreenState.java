// The figures (value, label) of ReceiptComponents.ScreenContent (StatsGrid) under the name its restart lambda (FunctionDispatcher 0) casts to.
package data;

public interface ScreenState extends java.util.List<n6.f_2> {
}
