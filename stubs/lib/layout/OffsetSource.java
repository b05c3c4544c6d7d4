// Stand-in for a foundation offset provider under a readable name (source and fraction).
package layout;

public class OffsetSource {
    public final Object source;
    public final float fraction;

    public OffsetSource(Object source, float fraction) {
        this.source = source;
        this.fraction = fraction;
    }
}
