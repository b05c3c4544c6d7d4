package app.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import app.api.ApiException
import app.api.BankTransaction
import app.api.DocumentDetail
import app.api.MediaTask
import app.api.UploadQueue
import app.api.DocumentRow
import app.api.Option
import app.auth.AppScope
import app.auth.ErrorReporter
import app.auth.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The bank screen's view model (ScreenContent.kt calls it BankViewModel). */
typealias BankViewModel = AppViewModel

/** The receipts' view model (ScreenContent.kt calls it DocumentsViewModel). */
typealias DocumentsViewModel = AppViewModel

/** A screen's model: the bank tab keeps its page of transactions here; holder opens receipts. */
class AppViewModel {
    @JvmField var holder: StateHolder? = null

    /** The dashboard's overlay, where askByVoice (OverviewScreen.kt) opens its dialog. */
    @JvmField var content: ContentState? = null

    /** A receipt to review opens. */
    fun openReview(row: DocumentRow) = holder?.store?.add(row.id)

    /** "Noch einmal lesen" (BelegActionJob 1: POST belege/{id}/erneut, then back to the list); the server's message. */
    suspend fun reread(document: DocumentDetail) = runSuspend(BelegActionJob(document, holder, null, 1))

    /** The original shown in the preview overlay (ComposeContentLambda 1) while showing: a note, the error, or its pages (Bitmaps). */
    @JvmField val showing = j2.x_2.r(false)
    @JvmField val note = j2.x_2.r(null)
    @JvmField val error = j2.x_2.r(null)
    @JvmField val pages = j2.x_2.r(null)

    /** "Original ansehen": downloads the original (MediaTask mode 0, GET belege/{id}/original) and shows an image's or a PDF's pages. */
    fun openOriginal(document: DocumentDetail) {
        showing.value = true
        note.value = null
        error.value = null
        pages.value = null
        AppScope.scope.launch {
            try {
                @Suppress("UNCHECKED_CAST")
                val bytes = withContext(Dispatchers.IO, MediaTask("belege/${document.id}/original", null, 0) as suspend CoroutineScope.() -> Any?) as ByteArray
                val shown = withContext(Dispatchers.Default) { pagesOf(bytes, document.mime) }
                if (shown.isEmpty()) note.value = "Dieses Original lässt sich hier nicht anzeigen." else pages.value = shown
            } catch (e: Exception) {
                error.value = (e as? ApiException)?.fullMessage() ?: "Das hat gerade nicht geklappt."
                if (e !is ApiException) ErrorReporter.report(e)
            }
        }
    }

    /** An image's bitmap or a PDF's pages; none when it can't be drawn (no PdfRenderer on the device, a broken file). */
    private fun pagesOf(bytes: ByteArray, mime: String): List<Bitmap> {
        if (mime != "application/pdf") return listOfNotNull(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
        val file = UploadQueue.createTempFile("original", ".pdf").apply { writeBytes(bytes) }
        return runCatching {
            PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)).use { pdf ->
                (0 until pdf.pageCount).map { i ->
                    pdf.openPage(i).use { page ->
                        Bitmap.createBitmap(page.width * 2, page.height * 2, Bitmap.Config.ARGB_8888).also {
                            it.eraseColor(android.graphics.Color.WHITE)
                            page.render(it, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        }
                    }
                }
            }
        }.getOrDefault(emptyList()).also { file.delete() }
    }

    /** The page of done transactions (GET bank?seite=). */
    @JvmField val page = j2.f1_2(1)

    /** Loads the bank page (a BankPage). */
    @JvmField val bank = RequestRunner { fetchOverviewCall(0, page) }

    /** Books the chosen option of an open transaction (POST bank/{id}), loads the page again and shows the server's message. */
    suspend fun resolve(resolution: Pair<BankTransaction, Option>) =
        State.showMessage(BankPost(resolution.first, resolution.second) { bank.load() }())

    /** A page number shows that page of done transactions; a transaction opens its receipt. */
    fun loadPage(action: Any?) {
        if (action is BankTransaction) {
            action.documentId?.let { holder?.store?.add(it) }
            return
        }
        page.h(action as Int)
        AppScope.scope.launch { bank.load() }
    }
}
