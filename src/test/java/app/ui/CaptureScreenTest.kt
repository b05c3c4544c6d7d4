package app.ui

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import app.api.ApiClient
import app.api.MediaTask
import app.api.UploadQueue
import app.auth.AuthManager
import host.keystore.DeviceKeyStore
import host.server.FakeServer
import java.io.File
import kotlinx.coroutines.runBlocking
import org.apache.pdfbox.Loader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** The capture screen (captureScreen) against the server stand-in: camera, several pages, picked files, all through the upload queue. */
@RunWith(RobolectricTestRunner::class)
class CaptureScreenTest {
    class Screen : ComponentActivity() {
        override fun onCreate(state: Bundle?) {
            super.onCreate(state)
            setContentView(v3.h1_2(this).apply { setContent(composables.ComposableBlock(1, b7.e_2 { c, _ -> captureScreen(c as j2.q_2, 0); n6.m_2.a }, true)) })
        }
    }

    private lateinit var server: FakeServer
    private lateinit var controller: ActivityController<Screen>
    private val screen get() = controller.get()

    @Before
    fun start() {
        DeviceKeyStore.install()
        server = FakeServer.start()
        ApiClient.baseUrl = server.baseUrl()
        runBlocking { AuthManager.loginWithEmail("anna@schmidt-gartenbau.de", "Garten-2025") }
    }

    @After
    fun stop() {
        controller.pause().stop().destroy()
        server.stop()
        ApiClient.baseUrl = null
        d0.x0_2.view = null
    }

    private fun open(cameraAllowed: Boolean = true) {
        if (cameraAllowed) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        controller = Robolectric.buildActivity(Screen::class.java).setup()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun until(what: String, test: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!test() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(20)
        }
        assertTrue(what, test())
    }

    private fun views(v: View = screen.window.decorView): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun shows(text: String) = views().any { it.isShown && (it as? TextView)?.text?.toString() == text }

    private fun tap(text: String) {
        var v: View? = views().first { it.isShown && (it as? TextView)?.text?.toString() == text }
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        idle()
    }

    private fun photo() = File.createTempFile("kamera", ".jpg").apply {
        outputStream().use { Bitmap.createBitmap(800, 1000, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    private fun documents() = runBlocking { ApiClient.get("belege", mapOf("seite" to "1")) }.getJSONArray("documents")

    @Test
    fun aPhotoTakenAfterTheCameraIsAllowedArrives() {
        open(cameraAllowed = false)
        val asked = shadowOf(screen).lastRequestedPermission
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions.single())
        assertTrue(AuthManager.paused)
        screen.activityResultRegistry.dispatchResult(asked.requestCode, Activity.RESULT_OK, Intent()
            .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", intArrayOf(0)))
        idle()
        assertTrue(views().any { it.isShown && it.contentDescription == "Kamerabild" })

        d0.x0_2.view = photo()
        tap("Foto aufnehmen")
        until("the upload arrives") { shows("Beleg ist angekommen.") }
        assertTrue(documents().getJSONObject(0).getString("name").matches(Regex("beleg-\\d{8}-\\d{6}\\.jpg")))
    }

    @Test
    fun severalPagesArriveAsOnePdf() {
        open()
        tap("Mehrere Seiten zu einem PDF")
        d0.x0_2.view = photo()
        tap("Seite aufnehmen")
        until("the first page") { shows("1 Seite") }
        tap("Seite aufnehmen")
        until("the second page") { shows("2 Seiten") }
        tap("Als ein PDF senden")
        until("the PDF arrives") { shows("Beleg ist angekommen.") }
        val doc = documents().getJSONObject(0)
        assertEquals(1, documents().length())
        assertTrue(doc.getString("name"), doc.getString("name").endsWith(".pdf"))
        val pdf = MediaTask("belege/${doc.getInt("id")}/original", null, 0).n(n6.m_2.a) as ByteArray
        assertEquals(2, Loader.loadPDF(pdf).use { it.numberOfPages })
        assertTrue(shows("Foto aufnehmen"))
    }

    @Test
    fun pickedFilesAndPhotosArrive() {
        open()
        tap("Dateien")
        val picker = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        val files = listOf("Baumarkt Keller\nSumme 23,80 EUR\n", "Tankstelle Aral\nSumme 61,20 EUR\n").mapIndexed { i, text ->
            File(RuntimeEnvironment.getApplication().cacheDir, "quittung-$i.txt").apply { writeText(text) }
        }
        val result = Intent().apply { clipData = ClipData(null, arrayOf("text/plain"), ClipData.Item(Uri.fromFile(files[0]))).apply { addItem(ClipData.Item(Uri.fromFile(files[1]))) } }
        screen.activityResultRegistry.dispatchResult(picker.requestCode, Activity.RESULT_OK, result)
        until("both arrive") { shows("2 Belege sind eingegangen.") }
        tap("Fotos")
        val photos = shadowOf(screen).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_PICK_IMAGES, photos.intent.action)
        val picked = Intent().apply { clipData = ClipData(null, arrayOf("image/jpeg"), ClipData.Item(Uri.fromFile(photo()))).apply { addItem(ClipData.Item(Uri.fromFile(photo()))) } }
        screen.activityResultRegistry.dispatchResult(photos.requestCode, Activity.RESULT_OK, picked)
        until("the photos arrive") { UploadQueue.queueState.value.let { it.pending == 0 && !it.sending } && documents().length() == 4 }
        val names = (0 until 4).map { documents().getJSONObject(it).getString("name") }
        assertTrue(names.toString(), names.containsAll(listOf("quittung-0.txt", "quittung-1.txt")) && names.count { it.matches(Regex("foto-\\d{8}-\\d{6}-[12]\\.jpg")) } == 2)
    }
}
