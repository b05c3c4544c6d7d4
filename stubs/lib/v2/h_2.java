// Stand-in for Compose's Alignment.Horizontal (BiasAlignment.Horizontal) under its obfuscated name.
package v2;

public final class h_2 {
    public final float bias;

    public h_2(float bias) {
        this.bias = bias;
    }
}
