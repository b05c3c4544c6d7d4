// StateSetter under the name DashboardScreen uses (12 opens the account menu, 13 closes it, 14 and 17 close the dialogs).
package app.ui;

public final class StateLambda extends StateSetter {
    public StateLambda(j2.a1_2 state, int mode) {
        super(state, mode);
    }
}
