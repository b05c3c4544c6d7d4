// Stand-in for a Material ripple node under a readable name (palette and its snapshot).
package theme;

public class ThemedNode {
    public Palette palette;
    public PaletteSnapshot paletteSnapshot;
}
