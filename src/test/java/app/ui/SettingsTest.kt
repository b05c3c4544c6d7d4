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
import app.auth.State
import host.keystore.DeviceKeyStore
import host.server.FakeServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The "Einstellungen" dialog of the first commit (SettingsScreens.settingsDialog) against the server stand-in, used by an admin. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    class Screen : ComponentActivity() {
        override fun onCreate(state: Bundle?) {
            super.onCreate(state)
            val host = v3.h1_2(this)
            host.setContent(composables.ComposableBlock(1, b7.e_2 { c, _ ->
                SettingsScreens.SettingsDialog(b7.a_2 { n6.m_2.a }, c as j2.q_2, 0); n6.m_2.a }, true))
            setContentView(host)
        }
    }

    private lateinit var server: FakeServer
    private lateinit var root: View

    @Before
    fun start() {
        DeviceKeyStore.install()
        server = FakeServer.start()
        ApiClient.baseUrl = server.baseUrl()
        runBlocking { AuthManager.loginWithEmail("anna@schmidt-gartenbau.de", "Garten-2025") }
        root = Robolectric.buildActivity(Screen::class.java).setup().get().window.decorView
    }

    @After
    fun stop() = server.stop()

    private fun find(v: View, text: String): List<View> = (if (v.isShown && (v as? TextView)?.text?.toString() == text) listOf(v) else listOf()) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { find(g.getChildAt(it), text) } } ?: listOf())

    private fun until(text: String, found: () -> List<View> = { find(root, text) }): List<View> {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            found().let { if (it.isNotEmpty()) return it }
            Thread.sleep(20)
        }
        throw AssertionError("waited in vain for $text")
    }

    /** A save reloads the settings, which renews the cards; its message goes on as the app's message. */
    private fun message(text: String) = until(text) { if (State.message.value == text) listOf(root) else listOf() }

    private fun tap(text: String, index: Int = 0) {
        var v: View? = until(text)[index]
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The field under a label (InputField: the label, then the EditText). */
    private fun type(label: String, text: String) {
        val column = until(label)[0].parent as ViewGroup
        (0 until column.childCount).map { column.getChildAt(it) }.filterIsInstance<EditText>()[0].setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun savingTheCompanyRefreshesTheTenant() {
        until("KI-Kosten diesen Monat, 0 Belege")
        until("Tokens gesamt")
        type("Firmenname", "Schmidt Garten GmbH")
        tap("Speichern")
        message("Die Firmendaten sind gespeichert.")
        assertEquals("Schmidt Garten GmbH", AuthManager.tenantState.value!!.name)
    }

    @Test
    fun modelAndKeyAreSavedAndTheConnectionTestAnswersFromTheKey() {
        tap("Verbindung testen")
        until("Es ist kein Schlüssel hinterlegt.")
        type("API-Schlüssel", "sk-or-probe")
        tap("Gemini 2.5 Flash (0,30 / 2,50 $)")
        tap("GPT-4o mini (0,15 / 0,60 $)")
        tap("Speichern", 1)
        message("Die Einstellungen sind gespeichert.")
        until("Schlüssel entfernen")
        val saved = runBlocking { ApiClient.get("einstellungen") }
        assertEquals("openai/gpt-4o-mini", saved.getString("model"))
        tap("Verbindung testen")
        until("Die Verbindung steht. GPT-4o mini antwortet.")
    }
}
