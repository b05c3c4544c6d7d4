// Stand-in for the owner of Compose's pending onPositioned dispatch under an invented name (pending, dispatch).
package app.positioning;

public class PositionedHolder {
    public Object pending;

    public void dispatch() {
    }
}
