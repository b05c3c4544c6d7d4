// Stand-in for Compose foundation's floating text toolbar (text context menu, ActionMode.TYPE_FLOATING) under invented names; nothing shows a menu here.
package app.floatingmenu

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import app.contextmenu.MenuSession
import kotlinx.coroutines.CompletableDeferred

class MenuResult {
    val done = CompletableDeferred<Unit>()
}

class MenuAction(val host: FloatingMenuHost, val session: MenuSession, val kind: Int)

class MenuCallback(val result: MenuResult, val primary: MenuAction, val secondary: MenuAction, val view: View)

class FloatingMenuHost(val view: View) {
    val items = mutableListOf<Any?>()
    var customizeCallback: ((MenuCallback) -> MenuCallback?)? = null
    var pendingStart: Runnable? = null
    var actionMode: ActionMode? = null
}

class ActionModeCallback(val callback: MenuCallback) : ActionMode.Callback {
    /**
     * Returning false aborts the action mode, so no toolbar appears; Compose's callback fills the
     * menu and returns true.
     */
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?) = false
    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?) = false
    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?) = false
    override fun onDestroyActionMode(mode: ActionMode?) {}
}
