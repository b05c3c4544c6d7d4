// Stand-in for Compose's AnnotatedString.Range under its obfuscated name: a item, b start, c_3 end, d tag.
package f4;

public class e_2 {
    public Object a;
    public int b;
    public int c_3;
    public String d;
}
