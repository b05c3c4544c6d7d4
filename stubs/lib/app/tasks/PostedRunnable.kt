// Stand-in for the floating text toolbar's posted starter (a merged Compose foundation Runnable) under an invented name; starts nothing here.
package app.tasks

import app.floatingmenu.FloatingMenuHost
import app.floatingmenu.MenuCallback
import app.floatingmenu.MenuResult

class PostedRunnable(val host: FloatingMenuHost, val callback: MenuCallback, val result: MenuResult, val kind: Int) : Runnable {
    override fun run() {}
}
