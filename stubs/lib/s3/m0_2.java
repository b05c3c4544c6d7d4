// Stand-in for Compose's MeasurePolicy under its obfuscated name: the row, column and box policies, each drawing its node as an Android view.
package s3;

public interface m0_2 extends app.layout.MeasurePolicy, app.measure.MeasurePolicy {
    /** Nothing measures through this: the views measure themselves. */
    @Override
    default app.layout.MeasureResult measure(app.layout.MeasureScope scope, java.util.List measurables, long constraints) {
        throw new UnsupportedOperationException("measured by its Android view");
    }
}
