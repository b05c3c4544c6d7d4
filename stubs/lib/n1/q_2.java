// Stand-in for Compose's ColumnKt under its obfuscated name: a = columnMeasurePolicy.
package n1;

public final class q_2 {
    public static s_2 a(androidx.compose.foundation.layout.Arrangement.Vertical arrangement, v2.h_2 alignment, j2.q_2 composer, int changed) {
        return new s_2(arrangement, alignment);
    }
}
