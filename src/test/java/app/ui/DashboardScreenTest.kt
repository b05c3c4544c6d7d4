package app.ui

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import app.api.ApiClient
import app.api.JsonParser
import app.api.QueueState
import app.api.UploadQueue
import app.auth.AuthManager
import host.keystore.DeviceKeyStore
import host.server.FakeServer
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The logged-in frame (DashboardScreen.drawContent): header, tabs, system back and the account menu's log-out. */
@RunWith(RobolectricTestRunner::class)
class DashboardScreenTest {
    class Screen : ComponentActivity() {
        lateinit var host: v3.h1_2
        override fun onCreate(state: Bundle?) {
            super.onCreate(state)
            host = v3.h1_2(this)
            host.setContent(composables.ComposableBlock(1, b7.e_2 { c, _ -> DashboardScreen.drawContent(c as j2.q_2, 0); n6.m_2.a }, true))
            setContentView(host)
        }
    }

    private lateinit var server: FakeServer

    @Before
    fun logIn() {
        DeviceKeyStore.install()
        server = FakeServer.start()
        ApiClient.baseUrl = server.baseUrl()
        runBlocking { AuthManager.loginWithEmail("anna@schmidt-gartenbau.de", "Garten-2025") }
        AuthManager.setLoading(false)
    }

    @After
    fun stop() {
        server.stop()
        ApiClient.baseUrl = null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The views showing label, as text or (icons) as description. */
    private fun all(root: View, label: String, icons: Boolean = false): List<View> =
        (if ((root as? TextView)?.text?.toString() == label || icons && root.contentDescription?.toString() == label) listOf(root) else listOf()) +
            ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it), label, icons) } } ?: listOf())

    /** The header's title: the first text on the screen. */
    private fun title(v: View): String? = (v as? TextView)?.text?.toString()
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { title(g.getChildAt(it)) } }

    private fun tap(root: View, label: String) {
        var v: View? = all(root, label, true).lastOrNull()
        while (v != null && !v.isClickable) v = v.parent as? View
        assertNotNull("clickable $label", v)
        v!!.performClick()
        idle()
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) { idle(); Thread.sleep(20) }
        assertTrue(done())
    }

    @Test
    fun tabsChangeTheTitleBackReturnsHomeThenToTheCameraAndTheMenuLogsOut() {
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        idle()
        val root = screen.host
        assertEquals("Übersicht", title(root))
        assertEquals(1, all(root, "Schmidt Gartenbau").size)
        for (tab in listOf("Belege", "Rechnungen", "Bank", "EÜR")) {
            tap(root, tab)
            assertEquals(tab, title(root))
        }
        screen.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals("Übersicht", title(root))
        assertFalse(AuthManager.isLoading.value)
        screen.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(AuthManager.isLoading.value)

        tap(root, "Konto")
        assertEquals(1, all(root, "anna@schmidt-gartenbau.de").size)
        tap(root, "Abmelden")
        waitFor { !AuthManager.loggedIn.value }
        assertNull(JsonParser.readToken())
    }

    @Test
    fun withAnUploadPendingLogOutWarnsFirstAndCancelKeepsTheSession() {
        val file = File.createTempFile("beleg", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        runBlocking { UploadQueue.enqueueFiles(listOf(file to "beleg.jpg")) }
        ApiClient.baseUrl = "http://127.0.0.1:1/api/" // no server: the receipt stays queued
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        idle()
        val root = screen.host
        val warning = "Ein Beleg wartet noch auf den Versand und wird beim Abmelden von diesem Handy gelöscht."
        tap(root, "Konto")
        tap(root, "Abmelden")
        assertEquals(1, all(root, warning).size)
        tap(root, "Abbrechen")
        assertEquals(0, all(root, warning).size)
        assertTrue(AuthManager.loggedIn.value)

        tap(root, "Konto")
        tap(root, "Abmelden")
        tap(root, "Abmelden")
        waitFor { !AuthManager.loggedIn.value }
        assertEquals(0, (UploadQueue.queueStatus.value as QueueState).pending)
        assertTrue(UploadQueue.listQueueDirs().isEmpty())
    }
}
