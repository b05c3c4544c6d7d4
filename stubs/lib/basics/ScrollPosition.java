// Stand-in for Compose's ScrollState under a readable name (SAVER, interactions); the scrolling column's ScrollView keeps the position.
package basics;

public final class ScrollPosition {
    public static final Object SAVER = new Object();

    public final interaction.InteractionTracker interactions = new interaction.InteractionTracker();
    public int value;

    public ScrollPosition(int initial) {
        value = initial;
    }
}
