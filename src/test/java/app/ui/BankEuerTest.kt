package app.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import app.api.ApiClient
import app.auth.AuthManager
import app.auth.State
import host.keystore.DeviceKeyStore
import host.server.FakeServer
import java.io.File
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Bank and EÜR tabs against the server stand-in, used as a user would. */
@RunWith(RobolectricTestRunner::class)
class BankEuerTest {
    class Screen : ComponentActivity() {
        lateinit var host: v3.h1_2

        override fun onCreate(state: Bundle?) {
            super.onCreate(state)
            host = v3.h1_2(this)
            host.setContent(composables.ComposableBlock(1, b7.e_2 { c, _ -> tab(c as j2.q_2); n6.m_2.a }, true))
            setContentView(host)
        }

        companion object { var tab: (j2.q_2) -> Unit = {} }
    }

    private lateinit var server: FakeServer
    private val year = LocalDate.now().year
    private val csv = "Buchungstag;Empfänger;Verwendungszweck;Betrag\n05.03.$year;Sparkasse;Kontoführung;-4,90\n" +
        "10.03.$year;Gartenfreunde e.V.;Rechnung 17;238,00\n12.03.$year;Tankstelle Nord;Diesel;-60,00\n"

    @Before
    fun start() {
        DeviceKeyStore.install()
        server = FakeServer.start()
        ApiClient.baseUrl = server.baseUrl()
        runBlocking { AuthManager.loginWithEmail("anna@schmidt-gartenbau.de", "Garten-2025") }
    }

    @After
    fun stop() = server.stop()

    private fun open(tab: (j2.q_2) -> Unit): Screen {
        Screen.tab = tab
        return Robolectric.buildActivity(Screen::class.java).setup().get()
    }

    private fun find(root: View, test: (View) -> Boolean): List<View> =
        (if (test(root)) listOf(root) else listOf()) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { find(g.getChildAt(it), test) } } ?: listOf())

    private fun texts(s: Screen, text: String) =
        find(s.host) { it.isShown && ((it as? TextView)?.text?.toString() == text || it.contentDescription == text) }

    private fun until(what: String, done: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("waited in vain for $what")
    }

    private fun until(s: Screen, text: String): View {
        until(text) { texts(s, text).isNotEmpty() }
        return texts(s, text).first()
    }

    private fun tap(s: Screen, text: String) {
        var v: View? = until(s, text)
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun importSkipsTheKnownRowAndAChosenOptionMovesTheTransactionToDone() {
        runBlocking { ApiClient.postJson("bank/import", mapOf("csv" to csv.lines().take(2).joinToString("\n"))) }
        val s = open { showTransactionsScreen(it, 0) }
        until(s, "Noch keine erledigten Umsätze.")
        tap(s, "Importieren")
        val file = File.createTempFile("umsaetze", ".csv").apply { writeText(csv) }
        val request = shadowOf(s).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
        shadowOf(s).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        until(s, "Tankstelle Nord")
        assertEquals("2 Umsätze übernommen, 1 war schon da.", State.message.value)
        assertEquals(1, texts(s, "Sparkasse").size)
        until(s, "−4,90\u00a0€")
        assertEquals(2, texts(s, "Privatentnahme").size)

        tap(s, "Bankgebühr")
        until("the booking") { texts(s, "Privatentnahme").size == 1 }
        assertEquals("Gebucht als Bankgebühr.", State.message.value)
        assertNull(texts(s, "Noch keine erledigten Umsätze.").firstOrNull())
    }

    @Test
    fun euerSumsTheYearsBookingsAndTheYearBeforeIsEmpty() {
        runBlocking {
            ApiClient.postJson("bank/import", mapOf("csv" to csv))
            val open = ApiClient.get("bank").getJSONArray("open")
            for (i in 0 until open.length()) {
                val art = mapOf("Sparkasse" to "gebuehr", "Gartenfreunde e.V." to "einnahme")[open.getJSONObject(i).getString("counterparty")]
                if (art != null) ApiClient.postJson("bank/" + open.getJSONObject(i).getInt("id"), mapOf("art" to art))
            }
        }
        val s = open { yearlySummary(it, 0) }
        until(s, "8400 Erlöse 19 % USt")
        until(s, "4970 Nebenkosten des Geldverkehrs")
        assertEquals(4, texts(s, "200,00\u00a0€").size + texts(s, "4,90\u00a0€").size)
        until(s, "195,10\u00a0€")
        until(s, "Noch 1 offene Umsätze in $year, die Zahlen sind deshalb unvollständig.")

        tap(s, "Jahr zurück")
        until(s, "Keine Einnahmen in ${year - 1}.")
        until(s, "Keine bezahlten Ausgaben in ${year - 1}.")
        assertNull(texts(s, "Summe").firstOrNull())
    }
}
