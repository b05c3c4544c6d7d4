/*
 * Drives the settings dialog through Screen against the fake server, with the admin logged in by
 * ServerRule and a fresh host built before each test. Results are checked in the app's message, in
 * AuthManager's tenant, and straight on the server through ApiClient.
 */
package app.ui

import app.api.ApiClient
import app.auth.AuthManager
import app.auth.State
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The "Einstellungen" dialog of the first commit (SettingsScreens.settingsDialog) against the server stand-in, used by an admin. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule val rule = ServerRule()
    private lateinit var screen: Screen

    @Before
    fun open() {
        screen = Screen(Host.show { SettingsScreens.settingsDialog(b7.a_2 { n6.m_2.a }, it as runtime.Composer, 0) }.window.decorView)
    }

    /** A save reloads the settings, which renews the cards; its message goes on as the app's message. */
    private fun message(text: String) = screen.until(text) { State.message.value == text }

    @Test
    fun savingTheCompanyRefreshesTheTenant() {
        screen.waitFor("KI-Kosten diesen Monat, 0 Belege")
        screen.waitFor("Tokens gesamt")
        screen.type("Firmenname", "Schmidt Garten GmbH")
        screen.tap("Speichern")
        message("Die Firmendaten sind gespeichert.")
        assertEquals("Schmidt Garten GmbH", AuthManager.tenantState.value!!.name)
    }

    @Test
    fun modelAndKeyAreSavedAndTheConnectionTestAnswersFromTheKey() {
        screen.tap("Verbindung testen")
        screen.waitFor("Es ist kein Schlüssel hinterlegt.")
        screen.type("API-Schlüssel", "sk-or-probe")
        screen.tap("Gemini 2.5 Flash (0,30 / 2,50 $)")
        screen.tap("GPT-4o mini (0,15 / 0,60 $)")
        // Index 1 is the second Speichern; the first saves the company data, as the first test
        // shows.
        screen.tap("Speichern", 1)
        message("Die Einstellungen sind gespeichert.")
        screen.waitFor("Schlüssel entfernen")
        val saved = runBlocking { ApiClient.get("einstellungen") }
        // The model tapped last is the one saved.
        assertEquals("openai/gpt-4o-mini", saved.getString("model"))
        screen.tap("Verbindung testen")
        // The same tap that reported no key before now gets an answer, since a key is saved.
        screen.waitFor("Die Verbindung steht. GPT-4o mini antwortet.")
    }
}
