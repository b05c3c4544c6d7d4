/*
 * Holds two app-wide Compose states; any composition that reads them recomposes when they change.
 */
package app.core

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

/** The app-wide busy flag: an action is running. */
object AppFlags {
    @JvmField
    val loading = mutableStateOf(false)
}

/** Counts changes of the stack of opened documents (back). */
object ChangeCounter {
    /**
     * ClassifyLambda kind 7 increments this on pull to refresh.
     */
    @JvmField
    val count = mutableIntStateOf(0)
}
