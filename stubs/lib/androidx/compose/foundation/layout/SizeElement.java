// Stand-in for Compose's SizeElement (size, width, heightIn; dp, NaN = unspecified); read by the view side.
package androidx.compose.foundation.layout;

public final class SizeElement implements androidx.compose.ui.Modifier.Element {
    public final float minWidth;
    public final float minHeight;
    public final float maxWidth;
    public final float maxHeight;

    public SizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }
}
