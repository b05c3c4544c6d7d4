// Stand-in for Compose's Path under its obfuscated name.
package c3;

public class j_2 {
}
