// Stand-in for Compose's LineBreak (boxed) under its obfuscated name.
package q4;

public final class e_2 {
    public final int a;

    public e_2(int value) {
        a = value;
    }
}
