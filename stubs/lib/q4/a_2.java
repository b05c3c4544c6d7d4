// Stand-in for Compose's TextDecoration under its obfuscated name.
package q4;

public class a_2 {
    public Object a;
}
