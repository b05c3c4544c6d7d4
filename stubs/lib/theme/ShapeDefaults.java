// Stand-in for Material3's default Shapes under a readable name.
package theme;

public final class ShapeDefaults {
    public static final androidx.compose.material3.Shapes shapes = new androidx.compose.material3.Shapes();
}
