// Stand-in for Compose's LineHeightStyle.Trim (boxed) under its obfuscated name.
package q4;

public final class h_2 {
    public final int a;

    public h_2(int value) {
        a = value;
    }
}
