// Stand-in for Compose foundation's text-classification widget kind under its obfuscated name (0 edittext, 1 textview).
package d2;

public enum x_2 {
    EditText, TextView
}
