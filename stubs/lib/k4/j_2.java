// Stand-in for Compose's ImeOptions under its obfuscated name.
package k4;

public class j_2 {
}
