// Stand-in for Material's RippleAlpha-like theme value under a readable name (four values).
package theme;

public class Palette {
    public float first;
    public float second;
    public float third;
    public float fourth;
}
