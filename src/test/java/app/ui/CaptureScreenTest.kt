/*
 * Exercises the capture screen end to end: the camera permission and a single photo, several pages
 * merged into one PDF, and files and photos returned by the system pickers. Every path ends in
 * documents on ServerRule's server after passing through UploadQueue. open() grants the camera
 * permission unless told not to, hosts captureScreen and idles; close() tears the activity down
 * after each test. Before tapping a shutter button, tests assign a JPEG from photo() to
 * d0.x0_2.scene, and documents() reads the first page of the server's receipt list to see what
 * arrived.
 */
package app.ui

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import app.api.ApiClient
import app.api.MediaTask
import app.api.UploadQueue
import app.auth.AuthManager
import java.io.File
import kotlinx.coroutines.runBlocking
import org.apache.pdfbox.Loader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The capture screen (captureScreen) against the server stand-in: camera, several pages, picked files, all through the upload queue. */
@RunWith(RobolectricTestRunner::class)
class CaptureScreenTest {
    @get:Rule val rule = ServerRule()
    private lateinit var host: Host
    private lateinit var screen: Screen

    @After
    fun close() {
        // The lifecycle calls must run in the order pause, stop, destroy. Resetting d0.x0_2.scene
        // keeps one test's photo out of the next.
        host.controller.pause().stop().destroy()
        d0.x0_2.scene = null
    }

    private fun open(cameraAllowed: Boolean = true) {
        // Granting the permission before the screen shows means no request is made. With
        // cameraAllowed false, the screen's own request is left for the test to answer.
        if (cameraAllowed) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        host = Host.show { captureScreen(it, 0) }
        // Searching from the window's decor view takes in everything drawn in the activity window,
        // not only the hosted content view.
        screen = Screen(host.window.decorView)
        screen.idle()
    }

    private fun shows(text: String) = screen.find(text) != null

    private fun photo() = File.createTempFile("kamera", ".jpg").apply {
        // A plain white 800×1000 JPEG at quality 90; only a decodable image is needed, not its
        // content.
        outputStream().use { Bitmap.createBitmap(800, 1000, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    private fun documents() = runBlocking { ApiClient.get("belege", mapOf("seite" to "1")) }.getJSONArray("documents")

    @Test
    fun aPhotoTakenAfterTheCameraIsAllowedArrives() {
        open(cameraAllowed = false)
        val asked = shadowOf(host).lastRequestedPermission
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions.single())
        // While the camera permission is being asked for, AuthManager is expected to report
        // paused.
        assertTrue(AuthManager.paused)
        // Grant result 0 is PackageManager.PERMISSION_GRANTED, delivered under the extra key that
        // the AndroidX permission contract reads.
        host.activityResultRegistry.dispatchResult(asked.requestCode, Activity.RESULT_OK, Intent()
            .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", intArrayOf(0)))
        screen.idle()
        assertTrue(shows("Kamerabild"))

        d0.x0_2.scene = photo()
        screen.tap("Foto aufnehmen")
        screen.until("the upload arrives") { shows("Beleg ist angekommen.") }
        // The server keeps the generated name: "beleg-", 8 digits, a dash, 6 digits, ".jpg".
        assertTrue(documents().getJSONObject(0).getString("name").matches(Regex("beleg-\\d{8}-\\d{6}\\.jpg")))
    }

    @Test
    fun severalPagesArriveAsOnePdf() {
        open()
        screen.tap("Mehrere Seiten zu einem PDF")
        d0.x0_2.scene = photo()
        screen.tap("Seite aufnehmen")
        // The page counter uses the singular for one page and the plural for two, so each wait
        // also checks the wording.
        screen.until("the first page") { shows("1 Seite") }
        screen.tap("Seite aufnehmen")
        screen.until("the second page") { shows("2 Seiten") }
        screen.tap("Als ein PDF senden")
        screen.until("the PDF arrives") { shows("Beleg ist angekommen.") }
        val doc = documents().getJSONObject(0)
        // Exactly one document proves that both pages were sent together and not as two uploads.
        assertEquals(1, documents().length())
        assertTrue(doc.getString("name"), doc.getString("name").endsWith(".pdf"))
        // Fetches the stored original at belege/{id}/original as bytes, which PDFBox then opens to
        // count its pages.
        val pdf = MediaTask("belege/${doc.getInt("id")}/original", null, 0).n(n6.m_2.a) as ByteArray
        assertEquals(2, Loader.loadPDF(pdf).use { it.numberOfPages })
        // After sending, the screen is back in single-photo mode.
        assertTrue(shows("Foto aufnehmen"))
    }

    @Test
    fun pickedFilesAndPhotosArrive() {
        open()
        screen.tap("Dateien")
        val picker = shadowOf(host).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        val files = listOf("Baumarkt Keller\nSumme 23,80 EUR\n", "Tankstelle Aral\nSumme 61,20 EUR\n").mapIndexed { i, text ->
            File(RuntimeEnvironment.getApplication().cacheDir, "quittung-$i.txt").apply { writeText(text) }
        }
        // A multi-select result carries its URIs as ClipData items, one per picked file.
        val result = Intent().apply { clipData = ClipData(null, arrayOf("text/plain"), ClipData.Item(Uri.fromFile(files[0]))).apply { addItem(ClipData.Item(Uri.fromFile(files[1]))) } }
        host.activityResultRegistry.dispatchResult(picker.requestCode, Activity.RESULT_OK, result)
        screen.until("both arrive") { shows("2 Belege sind eingegangen.") }
        screen.tap("Fotos")
        val photos = shadowOf(host).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_PICK_IMAGES, photos.intent.action)
        val picked = Intent().apply { clipData = ClipData(null, arrayOf("image/jpeg"), ClipData.Item(Uri.fromFile(photo()))).apply { addItem(ClipData.Item(Uri.fromFile(photo()))) } }
        host.activityResultRegistry.dispatchResult(photos.requestCode, Activity.RESULT_OK, picked)
        // Four documents (two text files, two photos) and an idle queue with nothing pending mean
        // both picks have been fully sent.
        screen.until("the photos arrive") { UploadQueue.queueState.value.let { it.pending == 0 && !it.sending } && documents().length() == 4 }
        val names = (0 until 4).map { documents().getJSONObject(it).getString("name") }
        // Picked photos are named "foto-", 8 digits, a dash, 6 digits, then -1 or -2 by their
        // position in the selection.
        assertTrue(names.toString(), names.containsAll(listOf("quittung-0.txt", "quittung-1.txt")) && names.count { it.matches(Regex("foto-\\d{8}-\\d{6}-[12]\\.jpg")) } == 2)
    }
}
