/*
 * Reads each picked document on the IO dispatcher, hands the whole list to the upload queue, and
 * shows a message if reading fails. CollectFilesTask starts that work as a coroutine on the
 * continuation it receives.
 */
package app.ui

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.api.UploadQueue
import app.auth.State
import app.files.readDocument
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun collectFiles(uris: List<Uri>, appContext: Context, progressCard: MutableState<Boolean>) {
    try {
        // Documents are read one after another, each switching to IO and back.
        val files = uris.map { uri ->
            withContext(Dispatchers.IO) {
                readDocument(appContext, uri, "beleg.pdf")
            }
        }
        // Reached only if every read succeeded, so one bad URI drops the whole batch.
        UploadQueue.enqueueFiles(files)
    } catch (e: CancellationException) {
        // Rethrown so the catch below cannot swallow cancellation.
        throw e
    } catch (e: Exception) {
        State.showMessage("Die Datei ließ sich nicht lesen.")
    } finally {
        // Runs on success, failure and cancellation alike, so the progress card is always hidden.
        progressCard.value = false
    }
}

/** collectFiles as the suspend lambda UriImporter launches (kotlinx hands invoke the scope and the continuation). */
class CollectFilesTask(private val uris: List<Uri>, private val appContext: Context, private val progressCard: MutableState<Boolean>, completion: Any?) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, cont: Any?): Any? =
        suspend { collectFiles(uris, appContext, progressCard) }.startCoroutineUninterceptedOrReturn(cont as Continuation<Unit>)
}
