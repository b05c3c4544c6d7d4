// Stand-in for Compose's Alignment.Vertical (BiasAlignment.Vertical) under its obfuscated name.
package v2;

public final class i_2 {
    public final float bias;

    public i_2(float bias) {
        this.bias = bias;
    }
}
