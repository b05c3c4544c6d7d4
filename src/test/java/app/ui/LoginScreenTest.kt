/*
 * Runs the login screen against ServerRule's server, started logged out, under a root that shows
 * "Angemeldet" instead once AuthManager reports a session. start() clears any session, hosts that
 * root and waits for the login box. The tests cover the enabled state of the button while typing,
 * a successful password login, a refused password, and a login through a QR code placed in
 * d0.x0_2.scene, which stop() resets afterwards.
 */
package app.ui

import android.Manifest
import android.view.View
import app.api.JsonParser
import app.auth.AuthManager
import host.phone.Phone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The login screen (ScreenContent2's login box, the QR scanner) against the server stand-in, under a root that leaves it once logged in. */
@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {
    @get:Rule val rule = ServerRule(loggedIn = false)
    private lateinit var screen: Screen

    @Before
    fun start() {
        // Clearing the session first makes every test begin at the login box.
        AuthManager.clearSession()
        screen = Screen(Host.show { k ->
            if (!AuthManager.loggedIn.value) { k.X(1); loginScreen(k, 1) } else { k.X(2); androidx.compose.material3.Text("Angemeldet") }
            k.p(false)
        }.view)
        screen.waitFor("Anmelden")
    }

    @After
    fun stop() {
        d0.x0_2.scene = null
    }

    /** Whether a tap on "Anmelden" reaches a clickable view (a disabled button is not clickable). */
    private fun loginButtonEnabled() = generateSequence(screen.find("Anmelden")) { it.parent as? View }.any { it.isClickable }

    @Test
    fun theRightPasswordLogsInAndLeavesTheLoginBox() {
        assertFalse(loginButtonEnabled())
        // The address has spaces around it, and the button stays disabled while the password is
        // still empty.
        screen.type("E-Mail", " anna@schmidt-gartenbau.de ")
        assertFalse(loginButtonEnabled())
        screen.type("Passwort", "Garten-2025")
        assertTrue(loginButtonEnabled())
        screen.tap("Anmelden")
        screen.waitFor("Angemeldet")
        assertEquals("Anna Schmidt", AuthManager.userState.value!!.name)
        assertNotNull(JsonParser.readToken())
    }

    @Test
    fun aWrongPasswordShowsTheServersMessage() {
        screen.type("E-Mail", "anna@schmidt-gartenbau.de")
        screen.type("Passwort", "falsch")
        screen.tap("Anmelden")
        screen.waitFor("E-Mail oder Passwort stimmt nicht.")
        // After the refusal the button is enabled again, so the user can retry.
        assertTrue(loginButtonEnabled())
        assertFalse(AuthManager.loggedIn.value)
    }

    @Test
    fun theScannerReadsThePortalsQrCodeAndLogsIn() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        screen.tap("Code scannen")
        assertNotNull(screen.find("Halte die Kamera auf den Code im Portal."))
        // The image encodes a login code issued by the server for a second user; the scanner reads
        // it and logs in as that user.
        d0.x0_2.scene = Phone.qrImage(rule.server.issueLoginCode("ben@schmidt-gartenbau.de"))
        screen.waitFor("Angemeldet")
        assertEquals("ben@schmidt-gartenbau.de", AuthManager.userState.value!!.email)
    }
}
