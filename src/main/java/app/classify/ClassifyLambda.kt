/*
 * Dispatches dashboard callbacks by kind, reading first and second as whatever that kind needs. i
 * always returns Unit, and kinds other than 5, 6 and 7 do nothing.
 */
package app.classify

import app.auth.AuthManager
import app.core.ChangeCounter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Click and refresh callbacks of the dashboard, picked by kind. */
class ClassifyLambda(val kind: Int, val first: Any?, val second: Any?) : b7.a_2 {
    @Suppress("UNCHECKED_CAST")
    override fun i(): Any? {
        when (kind) {
            // "Diktat": the dictation dialog (SwitchedLambda 11) over the content; first is the overlay, second the invoice list's runner.
            5 -> (first as app.ui.ContentState).setContent(composables.ComposableBlock(1781, SwitchedLambda(11, first, second), true))
            // Account menu "Einstellungen": close the menu (second), then open the settings dialog (first).
            6 -> { (second as j2.a1_2).setValue(false); (first as () -> Any?)() }
            // Pull to refresh: screens keyed on ChangeCounter.count load again; user and tenant come anew (GET ich).
            7 -> {
                val refreshing = second as j2.a1_2
                // refreshing turns true at once and back to false in the launched job's finally,
                // so a failed refreshUser still ends the indicator.
                refreshing.setValue(true)
                ChangeCounter.count.intValue += 1
                (first as CoroutineScope).launch { try { AuthManager.refreshUser() } finally { refreshing.setValue(false) } }
            }
        }
        return Unit
    }
}
