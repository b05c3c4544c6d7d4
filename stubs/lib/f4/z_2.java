// Stand-in for a merged text-saver/alignment lambda under its obfuscated name (kind 8: the spacedBy alignment; savers give no items here).
package f4;

public final class z_2 implements b7.e_2 {
    public final int kind;

    public z_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object e(Object p1, Object p2) {
        return java.util.Collections.emptyList();
    }
}
