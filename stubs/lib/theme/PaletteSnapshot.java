// Stand-in for a four-value theme snapshot under a readable name.
package theme;

public final class PaletteSnapshot {
    public final float first;
    public final float second;
    public final float third;
    public final float fourth;

    public PaletteSnapshot(float first, float second, float third, float fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
