// Stand-in for Compose's TextGeometricTransform under its obfuscated name.
package q4;

public class p_2 {
    public float a;
    public float b;
}
