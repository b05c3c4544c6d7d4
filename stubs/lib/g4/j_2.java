// Stand-in for Compose ui-text's TextLayout under its obfuscated name: f = the android Layout, f(line) = line end, h/i = primary/secondary horizontal position.
package g4;

public class j_2 {
    public android.text.Layout f;

    public int f(int line) {
        return f.getLineEnd(line);
    }

    /**
     * Here upstream is dropped in h and i, so at a line break the position on the line the offset
     * starts is given. The real layout can give the end of the line before.
     */
    public float h(int offset, boolean upstream) {
        return f.getPrimaryHorizontal(offset);
    }

    public float i(int offset, boolean upstream) {
        return f.getSecondaryHorizontal(offset);
    }
}
