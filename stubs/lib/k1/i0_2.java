// Stand-in for Compose foundation's MouseWheelScrollDelta under its obfuscated name.
package k1;

public class i0_2 {
}
