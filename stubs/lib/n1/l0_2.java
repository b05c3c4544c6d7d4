// Stand-in for Compose's RowKt under its obfuscated name: a = rowMeasurePolicy.
package n1;

public final class l0_2 {
    public static m0_2 a(b_2 arrangement, v2.i_2 alignment, j2.q_2 composer, int changed) {
        return new m0_2(arrangement, alignment);
    }
}
