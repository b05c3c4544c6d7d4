// Stand-in for Compose's requireLayoutCoordinates (t); nodes here are views, so positions are taken as they are.
package u3;

public final class l_2 {
    private l_2() {
    }

    public static f1_2 t(Object node) {
        return position -> position;
    }
}
