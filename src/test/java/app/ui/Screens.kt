// Shared by the tests that use the app's screens: a host activity for one composable, the server stand-in, and a user's eyes and finger.
package app.ui

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import app.api.ApiClient
import app.auth.AuthManager
import host.keystore.DeviceKeyStore
import host.phone.Phone
import host.server.FakeServer
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** A ComponentActivity that shows one composable, handed to [show]. */
class Host : ComponentActivity() {
    lateinit var view: v3.h1_2
    /**
     * Set by show after setup returns, so it is not yet set while onCreate runs.
     */
    lateinit var controller: ActivityController<Host>

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        view = v3.h1_2(this)
        // The wrapper's lambda hands its first argument to whatever content show stored last and
        // ignores its second.
        view.setContent(composables.ComposableBlock(1, b7.e_2 { c, _ -> content(c as j2.q_2); n6.m_2.a }, true))
        setContentView(view)
    }

    companion object {
        /**
         * Kept in the companion because Robolectric constructs the activity itself. Each show
         * replaces it, so only one content can be built at a time.
         */
        private var content: (j2.q_2) -> Unit = {}

        /** Builds, starts and resumes a host showing content. */
        fun show(content: (j2.q_2) -> Unit): Host {
            this.content = content
            // content must be stored before this line, since setup runs onCreate, which reads it.
            val controller = Robolectric.buildActivity(Host::class.java).setup()
            return controller.get().also { it.controller = controller }
        }
    }
}

/** The keystore stand-in and the server stand-in with the app pointed at it; the admin logged in unless loggedIn is false. */
class ServerRule(private val loggedIn: Boolean = true) : ExternalResource() {
    lateinit var server: FakeServer

    override fun before() {
        DeviceKeyStore.install()
        server = FakeServer.start()
        // The address is set before the login, so the login itself already goes to the fake
        // server.
        ApiClient.baseUrl = server.baseUrl()
        if (loggedIn) runBlocking { AuthManager.loginWithEmail("anna@schmidt-gartenbau.de", "Garten-2025") }
    }

    override fun after() {
        server.stop()
        // Cleared so that a later test cannot reach a stopped server through a stale address.
        ApiClient.baseUrl = null
    }
}

/** What a user sees of the views under root (texts, icons by their description) and where a finger reaches, waiting while requests run. */
class Screen(val root: View) {
    /**
     * Runs every task on the paused main looper that is due now, without moving the clock.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The shown views under v that pass test, in drawing order (dialogs and menus after the content). */
    fun views(v: View = root, test: (View) -> Boolean): List<View> = if (!v.isShown) listOf() else
        (if (test(v)) listOf(v) else listOf()) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it), test) } } ?: listOf())

    /**
     * Reads as (not a field and its text equals) or its description equals: what is typed into a
     * field never counts as shown text, but a field's description does.
     */
    private fun shows(v: View, text: String) = v !is EditText && (v as? TextView)?.text?.toString() == text || v.contentDescription?.toString() == text

    fun all(text: String, under: View = root) = views(under) { shows(it, text) }

    /** The topmost view showing text (dialogs lie over the content), or null. */
    fun find(text: String): View? = all(text).lastOrNull()

    /** Lets the main looper run until done, for ten seconds at most. */
    fun until(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(20)
        }
        // done is asked once more after the loop, so a state reached in the last round still
        // passes; the error lists every shown text.
        if (!done()) throw AssertionError("waited in vain for $what among " + views { it is TextView }.map { (it as TextView).text })
    }

    fun waitFor(text: String): View {
        until(text) { find(text) != null }
        return find(text)!!
    }

    /** Clicks the nth view showing text where touches go (Phone.touchable), through its nearest clickable parent, as a tap would. */
    fun tap(text: String, nth: Int = 0) {
        idle()
        // nth counts from zero here, unlike the #N of Phone's script steps, which counts from one;
        // the wait ends once nth + 1 matches lie where touches go.
        until(text) { all(text, Phone.touchable(root)).size > nth }
        var v: View? = all(text, Phone.touchable(root))[nth]
        // A view that is clickable itself is clicked directly.
        while (v != null && !v.isClickable) v = v.parent as? View
        if (v == null) throw AssertionError("$text is not clickable")
        // performClick runs the click handler without any touch events.
        v.performClick()
        idle()
    }

    /** Fills the field right after the label, with no other text between them. */
    fun type(label: String, value: String) {
        waitFor(label)
        val shown = views { it is TextView || it.contentDescription != null }
        // Pairs neighbours in drawing order, and the last pair of label and field wins, so a
        // dialog's field beats a field with the same label in the content behind it.
        val field = shown.zipWithNext().lastOrNull { (a, b) -> shows(a, label) && b is EditText }?.second as EditText?
        (field ?: throw AssertionError("no field after $label")).setText(value)
        idle()
    }
}
