// Stand-in for Compose foundation's Orientation under its obfuscated name.
package k1;

public enum n0_2 {
    Vertical, Horizontal
}
