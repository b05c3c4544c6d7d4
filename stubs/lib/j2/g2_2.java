// Stand-in for Compose's SlotWriter as merged tooling code uses it (t = currentGroup, c = anchorIndex, a = advanceBy); not reached.
package j2;

public final class g2_2 {
    public int t;

    public int c(a_2 anchor) {
        // Gives 0 for every anchor, whereas the real writer returns the anchor's position in the
        // slot table.
        return 0;
    }

    public void a(int amount) {
        t += amount;
    }
}
