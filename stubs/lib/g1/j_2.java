// Stand-in for Compose animation-core's AnimationSpec under its obfuscated name.
package g1;

public interface j_2 {
}
