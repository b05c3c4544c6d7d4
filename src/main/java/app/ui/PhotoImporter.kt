/*
 * Copies each picked photo Uri on the IO dispatcher, reads it on Default, names it with a
 * timestamp and its position, then enqueues all of them together. invoke starts run on the
 * continuation given second; state turns false however run ends.
 */
package app.ui

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.api.UploadQueue
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Kopiert die gewählten Fotos, bereitet sie auf und reiht sie mit Dateinamen in den Upload ein. */
internal class PhotoImporter(
    private val uris: List<Uri>,
    private val context: Context,
    private val state: MutableState<Boolean>,
    completion: Any? = null,
) : (Any?, Any?) -> Any? {
    /** run as the suspend lambda UriImporter launches (kotlinx hands invoke the scope and the continuation). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, cont: Any?): Any? = suspend { run() }.startCoroutineUninterceptedOrReturn(cont as Continuation<Unit>)

    suspend fun run() {
        try {
            // Photos are handled one after another; one failure drops the whole batch before
            // anything is enqueued.
            val files = uris.mapIndexed { index, uri ->
                val file = withContext(Dispatchers.IO) { copyUriToFile(context, uri, "foto.jpg") }.second
                val photo = withContext(Dispatchers.Default) { readPhoto(file) }
                val stamp = SimpleDateFormat("yyyyMMdd-HHmmss", Locale.GERMANY).format(Date())
                // Stamps have one-second resolution, so the index suffix keeps names apart: the
                // second photo ends in -2.jpg.
                photo to "foto-$stamp-${index + 1}.jpg"
            }
            UploadQueue.enqueueFiles(files)
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than shown as an unreadable photo.
            throw e
        } catch (e: Exception) {
            showToast("Das Foto ließ sich nicht lesen.")
        } finally {
            state.value = false
        }
    }
}
