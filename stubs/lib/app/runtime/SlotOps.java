// Stand-in for Compose's SlotWriter slot removal (removeSlot); not reached (groups here are plain objects).
package app.runtime;

public final class SlotOps {
    private SlotOps() {
    }

    public static void removeSlot(SlotWriter writer, int group, Object value) {
    }
}
