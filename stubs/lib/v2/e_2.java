// Stand-in for Compose's BiasAlignment (two-axis Alignment) under its obfuscated name.
package v2;

public final class e_2 implements j_2 {
    public final float h;
    public final float v;

    public e_2(float horizontalBias, float verticalBias) {
        h = horizontalBias;
        v = verticalBias;
    }

    @Override
    public float getHorizontalBias() {
        return h;
    }

    @Override
    public float getVerticalBias() {
        return v;
    }
}
