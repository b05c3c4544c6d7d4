// Stand-in for Compose's MultiParagraph (d = getLineForOffset; one line here).
package androidx.compose.ui.text;

public class MultiParagraph {
    public int d(int offset) {
        return 0;
    }
}
