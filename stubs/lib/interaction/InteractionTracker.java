// Stand-in for Compose's MutableInteractionSource under a readable name (no interactions are tracked).
package interaction;

public class InteractionTracker {
}
