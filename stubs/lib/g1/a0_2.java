// Stand-in for Compose animation-core's AnimationSpec as infinite transitions use it, under its obfuscated name (type only).
package g1;

public interface a0_2 {
}
