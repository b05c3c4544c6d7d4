// Stand-in for Compose foundation's text layout holder under its obfuscated name (e = the TextLayoutResult).
package d2;

public class w_2 {
    public f4.k0_2 e;
}
