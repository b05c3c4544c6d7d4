/*
 * Runs the upload job service under Robolectric against the test server. runJob builds the
 * service, starts it with reflectively made JobParameters and pumps the main looper until the
 * shadow reports the job finished. The tests then check the reschedule flag, the queue directories
 * and the queue message. One test queues a file with the server up; the other stops the server
 * first.
 */
package ai.solvavia.app.api

import android.app.job.JobParameters
import android.os.Looper
import app.api.ApiClient
import app.api.UploadQueue
import app.ui.ServerRule
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The background upload: UploadJob runs the queue (SuspendStateMachine case 4) and tells JobScheduler how it went. */
@RunWith(RobolectricTestRunner::class)
class UploadJobTest {
    @get:Rule val rule = ServerRule()

    /** JobParameters has no public constructor: the hidden one, with empty arguments. */
    private fun params(): JobParameters {
        // Picks the first declared constructor that takes an int. The test assumes that is the
        // usable one.
        val ctor = JobParameters::class.java.declaredConstructors.first { it.parameterTypes.any { p -> p == Int::class.javaPrimitiveType } }
        ctor.isAccessible = true
        // Each parameter gets a default: 0 for int, false for boolean, 0L for long, null for any
        // object.
        return ctor.newInstance(*ctor.parameterTypes.map {
            when (it) {
                Int::class.javaPrimitiveType -> 0
                Boolean::class.javaPrimitiveType -> false
                Long::class.javaPrimitiveType -> 0L
                else -> null
            }
        }.toTypedArray()) as JobParameters
    }

    private fun runJob(): UploadJob {
        val job = Robolectric.buildService(UploadJob::class.java).create().get()
        // onStartJob must return true, meaning the work goes on after it returns.
        assertTrue(job.onStartJob(params()))
        // A 10-second wall-clock limit. Each loop idles the main looper and sleeps 20 ms so
        // background work can post back.
        val deadline = System.currentTimeMillis() + 10_000
        while (!shadowOf(job).isJobFinished && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Fails when the job has not called jobFinished before the deadline.
        assertTrue(shadowOf(job).isJobFinished)
        return job
    }

    @Test
    fun theJobUploadsTheQueuedReceipts() {
        // The content is plain text; only the queued name is checked on the server.
        val photo = File.createTempFile("roh", ".txt").apply { writeText("Baumarkt Keller\nSumme 23,80 EUR\n") }
        runBlocking { UploadQueue.enqueueFiles(listOf(photo to "beleg-1.txt")) }
        assertEquals(1, UploadQueue.listQueueDirs().size)

        val job = runJob()
        // A successful run finishes without asking to be rescheduled.
        assertFalse(shadowOf(job).isRescheduleNeeded)
        assertTrue(UploadQueue.listQueueDirs().isEmpty())
        assertEquals("Beleg ist angekommen.", UploadQueue.queueState.value.message)
        val list = runBlocking { ApiClient.get("belege", mapOf("seite" to "1")) }
        // The server's first page lists the upload first, under the name it was queued with.
        assertEquals("beleg-1.txt", list.getJSONArray("documents").getJSONObject(0).getString("name"))
    }

    @Test
    fun withoutAConnectionTheJobAsksToBeRescheduledAndKeepsTheReceipt() {
        runBlocking { UploadQueue.enqueueFiles(listOf(File.createTempFile("roh", ".txt").apply { writeText("Beleg") } to "beleg-2.txt")) }
        // Stopped after queueing, so the job's upload cannot connect.
        rule.server.stop()

        val job = runJob()
        assertTrue(shadowOf(job).isRescheduleNeeded)
        // The failed upload leaves its queue directory in place for the next run.
        assertEquals(1, UploadQueue.listQueueDirs().size)
    }
}
