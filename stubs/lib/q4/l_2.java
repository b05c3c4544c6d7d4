// Stand-in for Compose's BaselineShift under its obfuscated name.
package q4;

public class l_2 {
    public Object a;
}
