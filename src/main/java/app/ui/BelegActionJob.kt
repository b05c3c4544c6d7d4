/*
 * Runs one of five background jobs chosen by kind on the untyped first and second arguments,
 * started by g on the given continuation. Kinds 0 and 1 post to a document endpoint and return the
 * server message, 2 signs in, 3 shows a floating action mode until its result is done, and others
 * publish a MenuRequest until it is done.
 */
package app.ui

import android.os.Looper
import android.view.ActionMode
import androidx.compose.runtime.MutableState
import app.api.ApiClient
import app.api.DocumentDetail
import app.auth.AuthManager
import app.core.ChangeCounter.count as retryCounter
import app.contextmenu.ContextMenuHost
import app.contextmenu.MenuRequest
import app.contextmenu.MenuSession
import app.floatingmenu.ActionModeCallback
import app.floatingmenu.FloatingMenuHost
import app.floatingmenu.MenuAction
import app.floatingmenu.MenuCallback
import app.floatingmenu.MenuResult
import app.tasks.PostedRunnable
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Hintergrundarbeiten zu Belegen, zur Anmeldung und zu Kontextmenüs; s wählt die Arbeit. */
internal class BelegActionJob(private val first: Any?, private val second: Any?, completion: Any?, private val kind: Int) : b7.c_2 {
    /** The job kind as a suspend function in compiled form (a Function1 of the continuation). */
    override fun g(p1: Any?): Any? = suspend { run(kind) }.startCoroutineUninterceptedOrReturn(p1 as kotlin.coroutines.Continuation<Any?>)

    @Suppress("UNCHECKED_CAST")
    suspend fun run(s: Int): Any? { return when (s) {
        0 -> run {
            val beleg = first as DocumentDetail
            val result = ApiClient.postJson("belege/${beleg.id}/ablehnen")
            (second as () -> Unit)()
            result.optString("message")
        }
        1 -> run {
            val beleg = first as DocumentDetail
            val result = ApiClient.postJson("belege/${beleg.id}/erneut")
            retryCounter.intValue += 1
            val store = (second as StateHolder).store
            // A store of size 3 loses index 2; an empty store is left unchanged.
            if (store.isNotEmpty()) store.removeAt(store.lastIndex)
            result.optString("message")
        }
        2 -> {
            AuthManager.loginWithEmail(
                (first as MutableState<String>).value,
                (second as MutableState<String>).value,
            )
            Unit
        }
        3 -> {
            val host = first as FloatingMenuHost
            val items = host.items
            val view = host.view
            val result = MenuResult()
            val session = second as MenuSession
            var callback = MenuCallback(result, MenuAction(host, session, 0), MenuAction(host, session, 1), view)
            // A null from customizeCallback keeps the default callback.
            host.customizeCallback?.invoke(callback)?.let { callback = it }
            // Das Menü darf nur auf dem Looper der View gestartet werden.
            if (Looper.myLooper() != view.handler?.looper) {
                // Storing pendingStart lets later runs reuse it and lets the finally block remove
                // it if it is still queued.
                val starter = host.pendingStart
                    ?: PostedRunnable(host, callback, result, 13).also { host.pendingStart = it }
                view.post(starter)
            } else {
                // A null action mode returns Unit at once, before the try block, without awaiting
                // result.
                host.actionMode = view.startActionMode(ActionModeCallback(callback), ActionMode.TYPE_FLOATING)
                    ?: return Unit
            }
            try {
                result.done.await()
            } finally {
                items.clear()
                host.actionMode?.finish()
                host.pendingStart?.let { view.removeCallbacks(it) }
                host.actionMode = null
            }
            Unit
        }
        else -> {
            val request = second as MenuRequest
            val current = (first as ContextMenuHost).currentRequest
            try {
                current.value = request
                request.done.await()
            } finally {
                current.value = null
            }
            Unit
        }
    }
    }
}
