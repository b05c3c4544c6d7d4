/*
 * Exercises the receipt list and a receipt's screen through the app's own upload queue, API client
 * and state, which ServerRule points at the fake server with the admin logged in. Each test
 * uploads files with upload, so the server's ids 1, 2, … follow the order of the files. It then
 * builds a fresh host with open and acts through Screen: taps, typing, and waits of up to ten
 * seconds for a text. The shown screen follows the holder's store, as tapping a row and rereading
 * show. Results are also checked in State and straight on the server through ApiClient.
 */
package app.ui

import android.graphics.Bitmap
import android.widget.ImageView
import app.api.ApiClient
import app.api.UploadQueue
import app.auth.State
import app.ui.MoneyFormat.formatAmount
import app.ui.MoneyFormat.formatCents
import app.ui.MoneyFormat.formatIsoDate
import java.io.File
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Belege tab and a receipt against the server stand-in, used as a user would: the open receipt is the holder's last id. */
@RunWith(RobolectricTestRunner::class)
class ReceiptsTest {
    @get:Rule val rule = ServerRule()
    private lateinit var screen: Screen
    /**
     * Totals that agree: Netto 100,00 € plus MwSt 19 % of 19,00 € give Brutto 119,00 €, so this
     * receipt needs no fix and is shown already booked; its date 03.03.2025 reappears in the
     * storno line.
     */
    private val booked = "Bürobedarf Schulz\nRechnung Nr. 4711\nDatum: 03.03.2025\nPapier und Toner\nNetto 100,00 €\nMwSt 19 % 19,00 €\nBrutto 119,00 €\n"

    /** One upload after the other, so the ids follow the order. */
    private fun upload(vararg files: Pair<File, String>) = runBlocking {
        // runBlocking waits for each processQueue call to return before the next file is enqueued.
        files.forEach { UploadQueue.enqueueFiles(listOf(it)); UploadQueue.processQueue() }
    }

    private fun text(content: String) = File.createTempFile("beleg", ".txt").apply { writeText(content) }

    /** The Belege tab, or the receipt of the holder's last id. */
    private fun open(vararg ids: Int): StateHolder {
        val holder = StateHolder()
        screen = Screen(Host.show { k ->
            val id = holder.store.lastOrNull() as Int?
            if (id != null) ReviewScreen(id, holder, k, 0) else CreateReviewScreen(holder, k, 0)
        }.view)
        ids.forEach { holder.store.add(it) }
        return holder
    }

    @Test
    fun theListRetriesPagesARowOpensItsReceiptAndRereadingLeavesIt() {
        // Twelve receipts, Kiosk 10 to Kiosk 21, with sums 1,50 to 12,50 EUR; uploaded in that
        // order, Kiosk 10 gets id 1 and Kiosk 21 gets id 12.
        upload(*Array(12) { text("Kiosk ${it + 10}\nSumme ${it + 1},50 EUR\n") to "kiosk${it + 10}.txt" })
        // The list's first load goes to an address the test expects to fail, so the screen offers
        // a retry.
        ApiClient.baseUrl = "http://127.0.0.1:9/"
        val holder = open()
        screen.waitFor("Noch einmal versuchen")
        // The server address comes back before the retry, so the retry loads all twelve.
        ApiClient.baseUrl = rule.server.baseUrl()
        screen.tap("Noch einmal versuchen")
        screen.waitFor("12 Belege")
        // Page one holds Kiosk 21, the last upload, but not Kiosk 11, which only page two shows,
        // together with Kiosk 10.
        assertNotNull(screen.find("Kiosk 21"))
        assertNull(screen.find("Kiosk 11"))
        assertNotNull(screen.find("Seite 1 von 2"))
        screen.tap("Weiter")
        screen.waitFor("Kiosk 11")
        assertNull(screen.find("Kiosk 21"))
        screen.tap("Kiosk 10")
        // Tapping a row pushes its id: Kiosk 10, the first upload, is id 1.
        assertEquals(listOf(1), holder.store.toList())
        screen.tap("Noch einmal lesen")
        // Rereading leaves the store empty and brings the list back with all twelve receipts, none
        // removed.
        screen.waitFor("12 Belege")
        assertEquals(listOf<Int>(), holder.store.toList())
    }

    @Test
    fun aReceiptShowsWhatWasReadItsBookingAndItsOriginal() {
        val photo = File.createTempFile("foto", ".jpg")
        // A 40 by 30 pixel JPEG; the last assertion finds its width of 40 on the shown image's
        // drawable.
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The text receipt becomes id 1 and the photo id 2; the receipt shows the names in the
        // pairs, as in Beleg schulz.txt, not the temporary files' names.
        upload(text(booked) to "schulz.txt", photo to "foto.jpg")
        open(1)
        screen.waitFor("Bürobedarf Schulz")
        // What was read (invoice number, VAT 19,00 with its rate), why the category was chosen,
        // and the booking, number 1 on account 4930, all without any step by the user.
        for (shown in listOf("Erkannt", "4711", formatAmount(19.0, "EUR") + " (19 %)", "Bürobedarf, Stichwort „büro“ auf dem Beleg",
                "Buchung 1", "Beleg schulz.txt", "4930 Bürobedarf", "Prüfspur")) screen.waitFor(shown)
        screen.tap("Original ansehen")
        // A text original has no image to show, so the screen says so instead of opening one.
        screen.waitFor("Dieses Original lässt sich hier nicht anzeigen.")

        open(2)
        screen.tap("Original ansehen")
        val deadline = System.currentTimeMillis() + 10_000
        // Screen has no wait for a kind of view, so this polls like Screen.until, idling the
        // looper every 20 ms for ten seconds at most.
        while (screen.views { it is ImageView }.isEmpty() && System.currentTimeMillis() < deadline) { screen.idle(); Thread.sleep(20) }
        // single fails unless exactly one image is shown.
        assertEquals(40, ((screen.views { it is ImageView }.single() as ImageView).drawable.intrinsicWidth))
    }

    @Test
    fun aFixOrACorrectionBooksAReceiptAndNichtBuchenAsksFirst() {
        // Receipt a reads 100,00 + 19,00 but a gross of 129,00, so the screen offers the gross
        // that fits, 119,00. Receipt b holds only one word, so the user must give the supplier and
        // the gross.
        upload(text("Bürobedarf Schulz\nPapier\nNetto 100,00 €\nMwSt 19,00 €\nBrutto 129,00 €\n") to "a.txt", text("Kassenbon\n") to "b.txt")
        open(1)
        // Taking the offered fix books receipt 1 at once, as booking 1.
        screen.tap("Brutto ist " + formatCents(11900))
        screen.waitFor("Buchung 1")
        assertEquals("Übernommen und gebucht.", State.message.value)

        open(2)
        screen.type("Lieferant", "Copyshop Lenz")
        screen.type("Brutto", "23,80")
        screen.tap("Korrigieren und buchen")
        // Receipt 1 already holds booking 1, so this one is booking 2.
        screen.waitFor("Korrigiert und als Buchung 2 gebucht.")
        screen.waitFor("Gebucht")

        screen.tap("Nicht buchen")
        screen.waitFor("Diesen Beleg nicht buchen? Das Original bleibt erhalten.")
        // Between the two taps the question alone has changed nothing: the server still has the
        // receipt as booked.
        assertEquals("gebucht", runBlocking { ApiClient.get("belege/2") }.getString("status"))
        // The second tap reaches the dialog's button of the same text, since Screen.tap looks only
        // where touches go.
        screen.tap("Nicht buchen")
        screen.waitFor("Nicht gebucht")
        // Here the storno line carries today's date; in the storno test, for a receipt dated
        // 03.03.2025, it carries that date.
        screen.waitFor(formatIsoDate(LocalDate.now().toString()) + ", Storno Buchung 2: Copyshop Lenz")
    }

    @Test
    fun stornoAsksFirstAndAddsTheCounterBooking() {
        upload(text(booked) to "schulz.txt")
        open(1)
        // The first tap only opens the confirmation; the second hits its button, the topmost
        // Stornieren where touches go.
        screen.tap("Stornieren")
        screen.waitFor("Buchung 1 stornieren? Es entsteht eine Gegenbuchung, die ursprüngliche Buchung bleibt erhalten.")
        screen.tap("Stornieren")
        screen.waitFor("03.03.2025, Storno Buchung 1: Bürobedarf Schulz, Rechnung 4711")
        screen.waitFor("Storniert")
        // A reversed booking no longer offers to reverse and rebook.
        assertNull(screen.find("Stornieren und neu buchen"))
    }
}
