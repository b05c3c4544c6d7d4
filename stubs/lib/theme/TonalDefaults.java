// Stand-in for Material3's LocalTonalElevationEnabled default under a readable name.
package theme;

public final class TonalDefaults {
    public static final Boolean value = Boolean.TRUE;
}
