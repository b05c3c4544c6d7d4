package ai.solvavia.app

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.api.ApiClient
import app.auth.AuthManager
import host.keystore.DeviceKeyStore
import host.server.FakeServer
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 16 from the app's start: a failed action reports itself and its numbered message shows over the screen, then hides. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var server: FakeServer

    @Before
    fun start() {
        DeviceKeyStore.install()
        server = FakeServer.start()
        ApiClient.baseUrl = server.baseUrl()
        runBlocking { AuthManager.loginWithEmail("anna@schmidt-gartenbau.de", "Garten-2025") }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    }

    @After
    fun stop() = server.stop()

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: listOf())

    private fun shown(root: View, text: String) = views(root).firstOrNull { it.isShown && (it as? TextView)?.text?.toString() == text }

    @Test
    fun aFailedPhotoShowsTheReportedNumberAndTheMessageHides() {
        val root = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        shadowOf(Looper.getMainLooper()).idle()
        var button = shown(root, "Foto aufnehmen")
        while (!button!!.isClickable) button = button.parent as View
        button.performClick()
        val deadline = System.currentTimeMillis() + 5_000
        var message = ""
        while (shown(root, message) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            message = "Das hat gerade nicht geklappt. Nummer: " + server.errorReports().firstOrNull()?.get("number")
        }
        assertEquals(message, (shown(root, message) as? TextView)?.text?.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertFalse(views(root).any { it.isShown && (it as? TextView)?.text?.startsWith("Das hat gerade") == true })
    }
}
