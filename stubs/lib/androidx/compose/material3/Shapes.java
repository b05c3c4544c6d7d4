// Stand-in for Material3's Shapes (the defaults; nothing reads them).
package androidx.compose.material3;

/**
 * Empty; Material3's Shapes holds corner sizes.
 */
public final class Shapes {
}
