// Stand-in for Compose's LineHeightStyle.Alignment (boxed) under its obfuscated name.
package q4;

public final class f_2 {
    public final float a;

    public f_2(float value) {
        a = value;
    }
}
