// Stand-in for Compose's BackwardsCompatNode under an invented name (attached, notifyUpdate).
package app.layoutnode;

public class Component {
    public boolean attached;

    public void notifyUpdate() {
    }
}
