// Stand-in for Compose foundation's text context-menu (dropdown provider) under invented names; nothing shows a menu here.
package app.contextmenu

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CompletableDeferred

/** The menu's session (shared with app.floatingmenu). */
class MenuSession

class MenuRequest {
    val done = CompletableDeferred<Unit>()
}

class ContextMenuHost {
    val currentRequest = mutableStateOf<MenuRequest?>(null)
}
