package app.ui

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import app.api.ApiClient
import app.api.UploadQueue
import app.auth.AuthManager
import app.auth.State
import host.keystore.DeviceKeyStore
import host.server.FakeServer
import java.io.File
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Belege tab and a receipt against the server stand-in, used as a user would: the open receipt is the holder's last id. */
@RunWith(RobolectricTestRunner::class)
class ReceiptsTest {
    class Screen : ComponentActivity() {
        lateinit var host: v3.h1_2
        val holder = StateHolder()

        override fun onCreate(state: Bundle?) {
            super.onCreate(state)
            host = v3.h1_2(this)
            host.setContent(composables.ComposableBlock(1, b7.e_2 { c, _ ->
                val id = holder.store.lastOrNull() as Int?
                if (id != null) ReviewScreen(id, holder, c as j2.q_2, 0) else CreateReviewScreen(holder, c as j2.q_2, 0)
                n6.m_2.a
            }, true))
            setContentView(host)
        }
    }

    private lateinit var server: FakeServer
    private lateinit var root: View
    private val booked = "Bürobedarf Schulz\nRechnung Nr. 4711\nDatum: 03.03.2025\nPapier und Toner\nNetto 100,00 €\nMwSt 19 % 19,00 €\nBrutto 119,00 €\n"

    @Before
    fun logIn() {
        DeviceKeyStore.install()
        server = FakeServer.start()
        ApiClient.baseUrl = server.baseUrl()
        runBlocking { AuthManager.loginWithEmail("anna@schmidt-gartenbau.de", "Garten-2025") }
    }

    @After
    fun stop() = server.stop()

    /** One upload after the other, so the ids follow the order. */
    private fun upload(vararg files: Pair<File, String>) = runBlocking {
        files.forEach { UploadQueue.enqueueFiles(listOf(it)); UploadQueue.processQueue() }
    }

    private fun text(content: String) = File.createTempFile("beleg", ".txt").apply { writeText(content) }

    private fun open(vararg ids: Int): Screen {
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        ids.forEach { screen.holder.store.add(it) }
        root = screen.host
        return screen
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun all(v: View, test: (View) -> Boolean): List<View> = (if (v.isShown && test(v)) listOf(v) else listOf()) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it), test) } } ?: listOf())

    private fun find(text: String) = all(root) { (it as? TextView)?.text?.toString() == text }.lastOrNull()

    private fun waitFor(text: String): View {
        val deadline = System.currentTimeMillis() + 10_000
        while (find(text) == null && System.currentTimeMillis() < deadline) { idle(); Thread.sleep(20) }
        return find(text) ?: throw AssertionError("no \"$text\" among " + all(root) { it is TextView }.map { (it as TextView).text })
    }

    private fun tap(text: String) {
        var v: View? = waitFor(text)
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        idle()
    }

    /** The field below its label. */
    private fun type(label: String, value: String) {
        all(waitFor(label).parent as View) { it is EditText }.single().let { (it as EditText).setText(value) }
        idle()
    }

    @Test
    fun theListRetriesPagesARowOpensItsReceiptAndRereadingLeavesIt() {
        upload(*Array(12) { text("Kiosk ${it + 10}\nSumme ${it + 1},50 EUR\n") to "kiosk${it + 10}.txt" })
        ApiClient.baseUrl = "http://127.0.0.1:9/"
        val screen = open()
        waitFor("Noch einmal versuchen")
        ApiClient.baseUrl = server.baseUrl()
        tap("Noch einmal versuchen")
        waitFor("12 Belege")
        assertNotNull(find("Kiosk 21"))
        assertNull(find("Kiosk 11"))
        assertNotNull(find("Seite 1 von 2"))
        tap("Weiter")
        waitFor("Kiosk 11")
        assertNull(find("Kiosk 21"))
        tap("Kiosk 10")
        assertEquals(listOf(1), screen.holder.store.toList())
        tap("Noch einmal lesen")
        waitFor("12 Belege")
        assertEquals(listOf<Int>(), screen.holder.store.toList())
    }

    @Test
    fun aReceiptShowsWhatWasReadItsBookingAndItsOriginal() {
        val photo = File.createTempFile("foto", ".jpg")
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        upload(text(booked) to "schulz.txt", photo to "foto.jpg")
        open(1)
        waitFor("Bürobedarf Schulz")
        for (shown in listOf("Erkannt", "4711", formatAmount(19.0, "EUR") + " (19 %)", "Bürobedarf, Stichwort „büro“ auf dem Beleg",
                "Buchung 1", "Beleg schulz.txt", "4930 Bürobedarf", "Prüfspur")) waitFor(shown)
        tap("Original ansehen")
        waitFor("Dieses Original lässt sich hier nicht anzeigen.")

        open(2)
        tap("Original ansehen")
        val deadline = System.currentTimeMillis() + 10_000
        while (all(root) { it is ImageView }.isEmpty() && System.currentTimeMillis() < deadline) { idle(); Thread.sleep(20) }
        assertEquals(40, ((all(root) { it is ImageView }.single() as ImageView).drawable.intrinsicWidth))
    }

    @Test
    fun aFixOrACorrectionBooksAReceiptAndNichtBuchenAsksFirst() {
        upload(text("Bürobedarf Schulz\nPapier\nNetto 100,00 €\nMwSt 19,00 €\nBrutto 129,00 €\n") to "a.txt", text("Kassenbon\n") to "b.txt")
        open(1)
        tap("Brutto ist " + formatCents(11900))
        waitFor("Buchung 1")
        assertEquals("Übernommen und gebucht.", State.message.value)

        open(2)
        type("Lieferant", "Copyshop Lenz")
        type("Brutto", "23,80")
        tap("Korrigieren und buchen")
        waitFor("Korrigiert und als Buchung 2 gebucht.")
        waitFor("Gebucht")

        tap("Nicht buchen")
        waitFor("Diesen Beleg nicht buchen? Das Original bleibt erhalten.")
        assertEquals("gebucht", runBlocking { ApiClient.get("belege/2") }.getString("status"))
        tap("Nicht buchen")
        waitFor("Nicht gebucht")
        waitFor(formatDate(LocalDate.now().toString()) + ", Storno Buchung 2: Copyshop Lenz")
    }

    @Test
    fun stornoAsksFirstAndAddsTheCounterBooking() {
        upload(text(booked) to "schulz.txt")
        open(1)
        tap("Stornieren")
        waitFor("Buchung 1 stornieren? Es entsteht eine Gegenbuchung, die ursprüngliche Buchung bleibt erhalten.")
        tap("Stornieren")
        waitFor("03.03.2025, Storno Buchung 1: Bürobedarf Schulz, Rechnung 4711")
        waitFor("Storniert")
        assertNull(find("Stornieren und neu buchen"))
    }
}
