package app.ui

import android.Manifest
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import app.api.ApiClient
import app.api.JsonParser
import app.auth.AuthManager
import host.keystore.DeviceKeyStore
import host.phone.Phone
import host.server.FakeServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The login screen (ScreenContent2's login box, the QR scanner) against the server stand-in, under a root that leaves it once logged in. */
@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {
    class Screen : ComponentActivity() {
        lateinit var host: v3.h1_2

        override fun onCreate(state: Bundle?) {
            super.onCreate(state)
            host = v3.h1_2(this)
            host.setContent(composables.ComposableBlock(1, b7.e_2 { c, _ ->
                val k = c as j2.q_2
                if (!AuthManager.loggedIn.value) { k.X(1); loginScreen(k, 1) } else { k.X(2); androidx.compose.material3.Text("Angemeldet") }
                k.p(false)
                n6.m_2.a
            }, true))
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
        AuthManager.clearSession()
        root = Robolectric.buildActivity(Screen::class.java).setup().get().host
        idleUntil { text("Anmelden") != null }
    }

    @After
    fun stop() {
        d0.x0_2.view = null
        server.stop()
    }

    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
    }

    private fun views(v: View = root): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: listOf())

    private fun text(s: String) = views().firstOrNull { it is TextView && it !is EditText && it.text.toString() == s }

    private fun tap(s: String) {
        var v = text(s)
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Types into the field after the label, as the phone's type step does. */
    private fun type(label: String, value: String) {
        val all = views()
        (all.drop(all.indexOf(text(label))).first { it is EditText } as EditText).setText(value)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Whether a tap on "Anmelden" reaches a clickable view (a disabled button is not clickable). */
    private fun loginButtonEnabled() = generateSequence(text("Anmelden")) { it.parent as? View }.any { it.isClickable }

    @Test
    fun theRightPasswordLogsInAndLeavesTheLoginBox() {
        assertFalse(loginButtonEnabled())
        type("E-Mail", " anna@schmidt-gartenbau.de ")
        assertFalse(loginButtonEnabled())
        type("Passwort", "Garten-2025")
        assertTrue(loginButtonEnabled())
        tap("Anmelden")
        idleUntil { text("Angemeldet") != null }
        assertNotNull(text("Angemeldet"))
        assertEquals("Anna Schmidt", AuthManager.userState.value!!.name)
        assertNotNull(JsonParser.readToken())
    }

    @Test
    fun aWrongPasswordShowsTheServersMessage() {
        type("E-Mail", "anna@schmidt-gartenbau.de")
        type("Passwort", "falsch")
        tap("Anmelden")
        idleUntil { text("E-Mail oder Passwort stimmt nicht.") != null }
        assertNotNull(text("E-Mail oder Passwort stimmt nicht."))
        assertTrue(loginButtonEnabled())
        assertFalse(AuthManager.loggedIn.value)
    }

    @Test
    fun theScannerReadsThePortalsQrCodeAndLogsIn() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        tap("Code scannen")
        assertNotNull(text("Halte die Kamera auf den Code im Portal."))
        d0.x0_2.view = Phone.qrImage(server.issueLoginCode("ben@schmidt-gartenbau.de"))
        idleUntil { text("Angemeldet") != null }
        assertNotNull(text("Angemeldet"))
        assertEquals("ben@schmidt-gartenbau.de", AuthManager.userState.value!!.email)
    }
}
