// Restart of DashboardScreen.drawToggle: ActionLambda4 under the name DashboardScreen uses.
package app.ui;

public final class ToggleLambda extends ActionLambda4 {
    public ToggleLambda(r2.c_2 content, int flags, int kind) {
        super((app.composable.Content) content, flags, kind);
    }
}
