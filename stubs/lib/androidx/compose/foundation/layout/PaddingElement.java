// Stand-in for Compose's PaddingElement (dp per side); read by the view side.
package androidx.compose.foundation.layout;

public final class PaddingElement implements androidx.compose.ui.Modifier.Element {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingElement(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
