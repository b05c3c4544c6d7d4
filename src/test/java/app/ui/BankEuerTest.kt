/*
 * Drives the bank transaction list and the yearly EÜR summary against ServerRule's server the way
 * a user would. Each test seeds data through ApiClient, renders one composable in a Host, then
 * reads and taps texts through Screen. The first test imports a CSV in which one row is already
 * known and then books an open transaction. The second books two rows over the API and checks the
 * summary for the current and the previous year. Dates are built from the current year, so the
 * rows always fall into the year the screens open on.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.api.ApiClient
import app.auth.State
import java.io.File
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Bank and EÜR tabs against the server stand-in, used as a user would. */
@RunWith(RobolectricTestRunner::class)
class BankEuerTest {
    @get:Rule val rule = ServerRule()
    private val year = LocalDate.now().year
    /**
     * Three semicolon-separated rows with German decimal commas, in the header's column order: a
     * fee of -4,90, an income of 238,00 and an expense of -60,00.
     */
    private val csv = "Buchungstag;Empfänger;Verwendungszweck;Betrag\n05.03.$year;Sparkasse;Kontoführung;-4,90\n" +
        "10.03.$year;Gartenfreunde e.V.;Rechnung 17;238,00\n12.03.$year;Tankstelle Nord;Diesel;-60,00\n"

    @Test
    fun importSkipsTheKnownRowAndAChosenOptionMovesTheTransactionToDone() {
        // Importing only the header and the first row beforehand makes that row known. The later
        // full import of 3 rows then takes over 2 and reports 1 as already there.
        runBlocking { ApiClient.postJson("bank/import", mapOf("csv" to csv.lines().take(2).joinToString("\n"))) }
        val host = Host.show { showTransactionsScreen(it, 0) }
        val s = Screen(host.view)
        s.waitFor("Noch keine erledigten Umsätze.")
        s.tap("Importieren")
        val file = File.createTempFile("umsaetze", ".csv").apply { writeText(csv) }
        // Tapping "Importieren" starts a document picker, which the test answers with the temp
        // file as if the user had picked it.
        val request = shadowOf(host).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
        shadowOf(host).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        s.waitFor("Tankstelle Nord")
        assertEquals("2 Umsätze übernommen, 1 war schon da.", State.message.value)
        // A single "Sparkasse" entry shows that the known row was not listed a second time.
        assertEquals(1, s.all("Sparkasse").size)
        s.waitFor("−4,90\u00a0€")
        assertEquals(2, s.all("Privatentnahme").size)

        s.tap("Bankgebühr")
        // Booking goes through the server, so the test polls until one "Privatentnahme" option has
        // gone instead of asserting at once.
        s.until("the booking") { s.all("Privatentnahme").size == 1 }
        assertEquals("Gebucht als Bankgebühr.", State.message.value)
        // Once a transaction is booked, the empty-state text of the done list is gone.
        assertNull(s.all("Noch keine erledigten Umsätze.").firstOrNull())
    }

    @Test
    fun euerSumsTheYearsBookingsAndTheYearBeforeIsEmpty() {
        runBlocking {
            ApiClient.postJson("bank/import", mapOf("csv" to csv))
            val open = ApiClient.get("bank").getJSONArray("open")
            for (i in 0 until open.length()) {
                // Only the fee and the income row are booked; the -60,00 row stays open, which
                // yields the "Noch 1 offene Umsätze" warning below.
                val art = mapOf("Sparkasse" to "gebuehr", "Gartenfreunde e.V." to "einnahme")[open.getJSONObject(i).getString("counterparty")]
                if (art != null) ApiClient.postJson("bank/" + open.getJSONObject(i).getInt("id"), mapOf("art" to art))
            }
        }
        val s = Screen(Host.show { yearlySummary(it, 0) }.view)
        s.waitFor("8400 Erlöse 19 % USt")
        s.waitFor("4970 Nebenkosten des Geldverkehrs")
        // The 238,00 income appears as 200,00 net (238,00 / 1,19 at 19 %). Together the two
        // amounts match four times across the rows and sums.
        assertEquals(4, s.all("200,00\u00a0€").size + s.all("4,90\u00a0€").size)
        // 200,00 income minus 4,90 fee.
        s.waitFor("195,10\u00a0€")
        s.waitFor("Noch 1 offene Umsätze in $year, die Zahlen sind deshalb unvollständig.")

        // The previous year has no bookings, so both sections show their empty texts and no
        // "Summe" row is drawn.
        s.tap("Jahr zurück")
        s.waitFor("Keine Einnahmen in ${year - 1}.")
        s.waitFor("Keine bezahlten Ausgaben in ${year - 1}.")
        assertNull(s.all("Summe").firstOrNull())
    }
}
