// Stand-in for Compose's LayoutCoordinates (a = localToRoot).
package u3;

public interface f1_2 {
    long a(long relativeToLocal);
}
