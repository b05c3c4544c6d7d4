// Stand-in for the standard cut/copy/paste/select-all items of Compose's text context menu under an invented name (adds none here).
package app.classify;

public final class Fallback {
    public Fallback(Updater updater, kotlinx.coroutines.CoroutineScope scope, android.content.Context context, int kind) {
    }

    /**
     * Adds no items; Compose adds cut, copy, paste, select-all.
     */
    public Object invoke(app.menu.ActionSink sink) {
        return n6.m_2.a;
    }
}
