/*
 * Keeps a disk-backed upload queue, one directory per item under the app's files directory, and
 * publishes its count and last outcome as a state flow. enqueueFiles moves files in on the IO
 * dispatcher. processQueue, under a mutex, sends the first file of each directory in sorted order
 * and deletes the directory once it is accepted. Retryable failures leave the item in place and
 * schedule a persisted job for UploadJob. app must be set before any member reads it.
 */
package app.api

import ai.solvavia.app.api.UploadJob
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import app.core.Pair as CorePair
import flow.StateCell
import java.io.File
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/** QueueState by the names this file gives its fields (count, failedOnce, status), in an order apart from its constructor's. */
private fun QueueState(count: Int = 0, status: String? = null, sending: Boolean = false, failedOnce: Boolean = false, error: String? = null) =
    QueueState(count, sending, failedOnce, status, error)

/**
 * Maps this file's names onto the state's fields (pending to count, waitingForNetwork to
 * failedOnce, message to status), and omitted arguments keep their current values.
 */
private fun QueueState.copy(count: Int = pending, sending: Boolean = this.sending, failedOnce: Boolean = waitingForNetwork,
    status: String? = message, error: String? = this.error) = QueueState(count, sending, failedOnce, status, error)

object UploadQueue {
    lateinit var app: Context
    private val uploadMutex = Mutex()
    // Launches start on the main thread, and run at once when the caller is already on it.
    private val queueScope = CoroutineScope(l7.x_2.b() + Dispatchers.Main.immediate)
    @Suppress("UNCHECKED_CAST")
    private val _queueState = StateCell(QueueState()) as MutableStateFlow<QueueState>
    @JvmField
    val queueState: StateFlow<QueueState> = _queueState
    @JvmField
    val queueCount = _queueState as StateCell

    @JvmStatic
    val queueDir: File
        get() {
            val dir = File(app.filesDir, "queue")
            dir.mkdirs()
            return dir
        }

    // Any stored owner other than username, including none stored yet, empties the queue before
    // the new owner is written.
    fun setOwner(username: String) {
        val prefs = app.getSharedPreferences("fiac_queue", Context.MODE_PRIVATE)
        val current = prefs.getString("queue_owner", null)
        if (current != username) {
            clearQueue()
            prefs.edit().putString("queue_owner", username).apply()
        }
    }

    fun clearQueue() {
        val dirs = queueDir.listFiles()
        if (dirs != null) {
            for (f in dirs) { // queueDir.listFiles() can be null
                f.deleteRecursively()
            }
        }
        _queueState.value = QueueState()
    }

    // Only directories count as items, and this order decides which item processQueue sends first.
    @JvmStatic
    fun listQueueDirs(): List<File> =
        queueDir
            .listFiles()
            ?.filter { it.isDirectory }
            ?.sortedWith(FileNameComparator())
            ?: emptyList()

    // Matches the lowercased text after the last dot: scan.PDF gives application/pdf, while no dot
    // or any other extension gives image/jpeg.
    private fun guessMimeType(fileName: String): String =
        when (fileName.substringAfterLast('.', "").lowercase()) {
            "png" -> "image/png"
            "pdf" -> "application/pdf"
            "xml" -> "text/xml"
            else -> "image/jpeg"
        }

    fun scheduleUpload() {
        val component = ComponentName(app, UploadJob::class.java)
        // Scheduling again under the same id replaces the pending job, which waits at least 15 s
        // for any network and backs off exponentially from 30 s on retries.
        val jobInfo = JobInfo.Builder(1801, component)
            .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
            .setPersisted(true)
            .setMinimumLatency(15_000)
            .setBackoffCriteria(30_000, JobInfo.BACKOFF_POLICY_EXPONENTIAL)
            .build()
        val scheduler = app.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        scheduler.schedule(jobInfo)
    }

    @JvmStatic
    fun refreshQueueState() {
        // On the main thread the update runs at once, while from other threads it is posted and
        // lands later.
        queueScope.launch { _queueState.value = _queueState.value.copy(count = listQueueDirs().size) }
    }

    @JvmStatic
    fun createTempFile(prefix: String, suffix: String): File {
        val tmpDir = File(app.cacheDir, "tmp").apply { mkdirs() }
        return File(tmpDir, "$prefix-${UUID.randomUUID()}$suffix")
    }

    /** Moves each (file, name) into its own queue directory, under its name. */
    suspend fun enqueueFiles(files: List<Pair<File?, String>>) {
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.IO, PdfExportCoroutine(files.map { CorePair(it.first, it.second) }, null, 0)
            as suspend CoroutineScope.() -> Any?)

        _queueState.value = _queueState.value.copy(count = listQueueDirs().size, status = null, error = null)

        refreshQueueState()
    }

    /** enqueueFiles with its continuation passed by hand (the camera's state machine calls it so). */
    fun save(files: List<Pair<File?, String>>, cont: Continuation<Any?>): Any? =
        suspend { enqueueFiles(files) }.startCoroutineUninterceptedOrReturn(cont)

    /** Runs processQueue for a caller that passes its continuation itself (UploadJob's coroutine). */
    fun startProcessQueue(isBackground: Boolean, continuation: r6.c_2?): Any? =
        suspend { processQueue(isBackground) }.startCoroutineUninterceptedOrReturn(continuation!!)

    suspend fun processQueue(isBackground: Boolean = false): Boolean {
        // The finally block releases the mutex on every exit, including the early false return.
        uploadMutex.lock()
        try {
            // Without a token nothing is sent and false is returned, so no job is requested.
            if (JsonParser.readToken() == null) return false
            var shouldSchedule = false
            var uploadError: String? = null
            var successMessage: String? = null
            var uploadSuccessCount = 0

            while (true) {
                val queueCandidate = listQueueDirs().firstOrNull() ?: break
                // An empty item directory is removed and skipped without ending the loop.
                val candidate = queueCandidate.listFiles()?.firstOrNull()
                if (candidate == null) {
                    queueCandidate.deleteRecursively()
                    continue
                }
                _queueState.value = _queueState.value.copy(
                    count = listQueueDirs().size,
                    sending = true,
                    failedOnce = false,
                    error = null
                )
                try {
                    val namedFiles = listOf(
                        NamedFile(candidate.name, guessMimeType(candidate.name), candidate)
                    )
                    // Each request carries one file under the part name files[], and its directory
                    // is deleted only if sendRequest returns without throwing.
                    val response = ApiClient.sendRequest("belege", body = ActionBlock(0, namedFiles, "files[]"))
                    queueCandidate.deleteRecursively()
                    uploadSuccessCount++
                    val message = response.optString("message").ifEmpty { "Beleg ist angekommen." }
                    successMessage = message
                } catch (e: ApiException) {
                    // Code 0, 429 or 500 and up keeps the item and ends the run, and a background
                    // run skips scheduleUpload and just returns true.
                    val retryable = e.code == 0 || e.code == 429 || e.code >= 500
                    if (retryable) {
                        if (!isBackground) {
                            scheduleUpload()
                        }
                        shouldSchedule = true
                        break
                    }
                    // A 401 also keeps the item and stops without scheduling, while any other code
                    // deletes that item and moves on.
                    if (e.code == 401) {
                        uploadError = e.fullMessage()
                        break
                    }
                    queueCandidate.deleteRecursively()
                    uploadError = "${candidate.name}: ${e.fullMessage()}"
                }
            }
            val pendingCount = listQueueDirs().size

            // Example: three items, two accepted and then a 503, give 2 Belege sind eingegangen.,
            // count 1, failedOnce true and a true return.
            if (uploadSuccessCount > 1) {
                successMessage = "$uploadSuccessCount Belege sind eingegangen."
            }

            val state = QueueState(
                count = pendingCount,
                sending = false,
                failedOnce = shouldSchedule,
                status = successMessage,
                error = uploadError
            )
            _queueState.value = state
            return shouldSchedule
        } finally {
            uploadMutex.unlock()
        }
    }
}
