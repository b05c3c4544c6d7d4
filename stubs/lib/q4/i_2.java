// Stand-in for Compose's LineHeightStyle under its obfuscated name (a alignment, b trim).
package q4;

public class i_2 {
    public float a;
    public int b;
}
