package app.ui

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.api.UploadQueue
import app.auth.ToastUtils
import app.files.readDocument
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun collectFiles(uris: List<Uri>, appContext: Context, progressCard: MutableState<Boolean>) {
    try {
        // Uris are read one at a time; any failure skips enqueueing, so no file is queued.
        val files = uris.map { uri ->
            withContext(Dispatchers.IO) {
                readDocument(appContext, uri, "beleg.pdf")
            }
        }
        UploadQueue.enqueueFiles(files)
    } catch (e: Exception) {
        ToastUtils.show("Die Datei ließ sich nicht lesen.")
    } finally {
        // Hides the progress card on success and on failure.
        progressCard.value = false
    }
}
