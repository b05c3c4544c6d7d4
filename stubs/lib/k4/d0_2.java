// Stand-in for Compose's VisualTransformation under its obfuscated name.
package k4;

public interface d0_2 {
}
