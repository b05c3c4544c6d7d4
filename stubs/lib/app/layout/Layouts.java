// Stand-in for Compose's columnMeasurePolicy under the app's readable name.
package app.layout;

public final class Layouts {
    public static ColumnMeasurePolicy column(androidx.compose.foundation.layout.Arrangement.Vertical arrangement, v2.h_2 alignment,
            app.runtime.Composer composer, int changed) {
        return n1.q_2.a(arrangement, alignment, composer, changed);
    }
}
