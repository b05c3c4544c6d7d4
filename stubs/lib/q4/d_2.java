// Stand-in for Compose's Hyphens (boxed) under its obfuscated name.
package q4;

public final class d_2 {
    public final int a;

    public d_2(int value) {
        a = value;
    }
}
