// Stand-in for Compose ui's legacy text input (InputMethodManagerImpl, LegacyTextInputMethodRequest) under readable names; no IME session here.
package app.coroutines

import android.view.View

/** InputMethodManagerImpl as TaskRunner reads it (view). */
interface ImeController {
    val view: View
}

class ViewInputManager(override val view: View) : ImeController

class InputSession(val view: View, val callback: SessionCallback, val manager: ViewInputManager)

/** The legacy text-input adapter as ReceiptCaptureContinuation reads it (its current request). */
class InputSessionHolder {
    var session: InputSession? = null
}

interface SessionOwner

/** The adapter's localToScreen reference. */
class SessionCallback(val owner: SessionOwner?)

/** The job launched beside an input session (stylus handwriting); never launched here (Flags.enabled is false). */
class SessionMonitorTask(val holder: InputSessionHolder, val manager: ViewInputManager, completion: r6.c_2?, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
