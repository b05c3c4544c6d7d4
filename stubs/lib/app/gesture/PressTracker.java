// Stand-in for Compose's press-interaction tracking node under an invented name (source = its MutableInteractionSource).
package app.gesture;

public class PressTracker {
    public interaction.InteractionTracker source = new interaction.InteractionTracker();
}
