// Stand-in for Compose ui's PlatformTextInputSession (view, startInputMethod) under a readable name.
package app.platform

interface HostView {
    val view: android.view.View

    fun startSession(session: app.coroutines.InputSession, continuation: Any?): Any?
}
