// Stand-in for Compose's TextFieldValue under its obfuscated name.
package k4;

public class v_2 {
}
