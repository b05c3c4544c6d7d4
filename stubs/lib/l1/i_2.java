// Stand-in for Compose foundation's MutableInteractionSourceImpl under its obfuscated name (a = interactions, a(i) = emit, b = tryEmit); no interactions are tracked.
package l1;

public class i_2 extends interaction.InteractionTracker {
    public final kotlinx.coroutines.flow.Flow<Object> a = events;

    public Object a(h_2 interaction, Object continuation) {
        // Returns at once without emitting, while MutableInteractionSource.emit sends the
        // interaction to collectors of its interactions flow.
        return n6.m_2.a;
    }

    public boolean b(h_2 interaction) {
        return true;
    }
}
