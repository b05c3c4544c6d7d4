// Stand-in for Compose's focus-interaction tracking node under an invented name (source = its MutableInteractionSource).
package app.focus;

public class FocusTracker {
    public interaction.InteractionTracker source = new interaction.InteractionTracker();
}
