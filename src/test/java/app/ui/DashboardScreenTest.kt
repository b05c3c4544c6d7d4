/*
 * Hosts DashboardScreen.drawContent for a user logged in through ServerRule and checks the header
 * title on each tab, what system back does, and logging out from the account menu, both with and
 * without a pending upload. notCapturing() sets AuthManager's loading flag to false before each
 * test so that a back press that sets it can be seen. title() finds the header by taking the first
 * TextView in depth-first child order.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.api.ApiClient
import app.api.JsonParser
import app.api.QueueState
import app.api.UploadQueue
import app.auth.AuthManager
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The logged-in frame (DashboardScreen.drawContent): header, tabs, system back and the account menu's log-out. */
@RunWith(RobolectricTestRunner::class)
class DashboardScreenTest {
    @get:Rule val rule = ServerRule()

    @Before
    fun notCapturing() = AuthManager.setLoading(false)

    /** The header's title: the first text on the screen. */
    private fun title(v: View): String? = (v as? TextView)?.text?.toString()
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { title(g.getChildAt(it)) } }

    @Test
    fun tabsChangeTheTitleBackReturnsHomeThenToTheCameraAndTheMenuLogsOut() {
        val host = Host.show { DashboardScreen.drawContent(it, 0) }
        val screen = Screen(host.view)
        val root = screen.root
        screen.idle()
        assertEquals("Übersicht", title(root))
        assertEquals(1, screen.all("Schmidt Gartenbau").size)
        for (tab in listOf("Belege", "Rechnungen", "Bank", "EÜR")) {
            screen.tap(tab)
            assertEquals(tab, title(root))
        }
        // The first back press returns from EÜR to Übersicht and leaves isLoading false. A second
        // press on Übersicht sets isLoading to true.
        host.onBackPressedDispatcher.onBackPressed()
        screen.idle()
        assertEquals("Übersicht", title(root))
        assertFalse(AuthManager.isLoading.value)
        host.onBackPressedDispatcher.onBackPressed()
        screen.idle()
        assertTrue(AuthManager.isLoading.value)

        screen.tap("Konto")
        assertEquals(1, screen.all("anna@schmidt-gartenbau.de").size)
        screen.tap("Abmelden")
        // Logging out goes through the server, so the test polls until loggedIn turns false;
        // afterwards no token is stored.
        screen.until("the log-out") { !AuthManager.loggedIn.value }
        assertNull(JsonParser.readToken())
    }

    @Test
    fun withAnUploadPendingLogOutWarnsFirstAndCancelKeepsTheSession() {
        // The three bytes only need to exist; the upload never reaches a server.
        val file = File.createTempFile("beleg", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        runBlocking { UploadQueue.enqueueFiles(listOf(file to "beleg.jpg")) }
        ApiClient.baseUrl = "http://127.0.0.1:1/api/" // no server: the receipt stays queued
        val host = Host.show { DashboardScreen.drawContent(it, 0) }
        val screen = Screen(host.view)
        screen.idle()
        val warning = "Ein Beleg wartet noch auf den Versand und wird beim Abmelden von diesem Handy gelöscht."
        screen.tap("Konto")
        screen.tap("Abmelden")
        // The warning appears only because one upload is still queued.
        assertEquals(1, screen.all(warning).size)
        screen.tap("Abbrechen")
        assertEquals(0, screen.all(warning).size)
        assertTrue(AuthManager.loggedIn.value)

        screen.tap("Konto")
        screen.tap("Abmelden")
        // The first tap opens the warning again; the second is the dialog's own "Abmelden" button,
        // which confirms.
        screen.tap("Abmelden")
        screen.until("the log-out") { !AuthManager.loggedIn.value }
        // Confirming the log-out empties the queue and removes its directories.
        assertEquals(0, (UploadQueue.queueState.value as QueueState).pending)
        assertTrue(UploadQueue.listQueueDirs().isEmpty())
    }
}
