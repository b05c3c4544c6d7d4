/*
 * Runs the capture continuation on the main dispatcher and checks its results on disk and in
 * state. The photo is a white JPEG written to d0.x0_2.scene. With multiPage off, the photo ends up
 * in the upload queue, shrunk; with it on, it becomes a page. With no scene set, the test expects
 * a reported failure whose number appears in State.message.
 */
package app.coroutines

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import app.api.ApiClient
import app.api.UploadQueue
import app.auth.State
import async.Launch
import host.server.FakeServer
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The camera screen's capture (ReceiptCaptureContinuation case 1): take, shrink, then queue or add as a page. */
@RunWith(RobolectricTestRunner::class)
class ReceiptCaptureTest {
    /**
     * The page list and both flags are fresh per test instance. busy starts true so the end check
     * can see it cleared.
     */
    private val pages = t2.p_2()
    private val multiPage = j2.i1_2(false)
    private val busy = j2.i1_2(true)

    @After
    fun noCamera() {
        // Reset after each test so one test's photo is not seen by the next.
        d0.x0_2.scene = null
    }

    private fun photo(width: Int, height: Int): File {
        // A white bitmap compressed to JPEG at quality 90.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        return File.createTempFile("kamera", ".jpg").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) } }
    }

    /** Runs the capture on the main thread, as the screen's scope does, until it ends. */
    private fun capture() {
        val capture = ReceiptCaptureContinuation(d0.x0_2(), RuntimeEnvironment.getApplication(), pages, multiPage, busy, null, 1)
        val job = Launch.start(CoroutineScope(Dispatchers.Main), null, capture, 3) as Job
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to 10 s, idling the main looper and sleeping 20 ms so file work on other
        // threads can finish.
        while (!job.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(job.isCompleted)
        assertEquals(false, busy.value)
    }

    @Test
    fun aPhotoIsShrunkAndQueuedUnderItsTime() {
        d0.x0_2.scene = photo(4000, 3000)
        capture()
        val queued = UploadQueue.listQueueDirs().single().listFiles()!!.single()
        // The queued name must be "beleg-", eight digits, "-", six digits, then ".jpg".
        assertTrue(queued.name, queued.name.matches(Regex("beleg-\\d{8}-\\d{6}\\.jpg")))
        val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(queued.path, size)
        // 4000×3000 comes out as 2400×1800: both sides scale by 0.6, so the 4:3 ratio holds.
        assertEquals(2400, size.outWidth)
        assertEquals(1800, size.outHeight)
        // No temporary "roh-" files may be left in cacheDir/tmp after the capture.
        assertTrue(File(UploadQueue.app.cacheDir, "tmp").listFiles()!!.none { it.name.startsWith("roh-") })
    }

    @Test
    fun withSeveralPagesThePhotoBecomesAPage() {
        multiPage.value = true
        d0.x0_2.scene = photo(1200, 1600)
        capture()
        // With several pages on, the photo is added to pages as a "foto-" file, and nothing is
        // queued.
        assertTrue((pages.single() as File).name.startsWith("foto-"))
        assertTrue(UploadQueue.listQueueDirs().isEmpty())
    }

    @Test
    fun withoutACameraTheFailureIsReported() {
        // This test starts its own server and resets baseUrl in finally, so later tests don't
        // reach a stopped server.
        val server = FakeServer.start()
        ApiClient.baseUrl = server.baseUrl()
        try {
            capture()
            val deadline = System.currentTimeMillis() + 10_000
            // The message is set after capture returns, so the test keeps idling until it appears.
            while (State.message.value == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertEquals("Das hat gerade nicht geklappt. Nummer: ${server.errorReports().single()["number"]}", State.message.value)
        } finally {
            server.stop()
            ApiClient.baseUrl = null
        }
    }
}
