// Stand-in for Compose's MutableInteractionSource under a readable name (no interactions are tracked).
package interaction;

public class InteractionTracker {
    /** Its interactions (none are emitted here). */
    public final kotlinx.coroutines.flow.Flow<Object> events = kotlinx.coroutines.flow.FlowKt.emptyFlow();
}
