/*
 * Checks the Übersicht tab inside the dashboard: the figures and open questions that GET
 * uebersicht returns, and asking "Frag deine Zahlen" by typing or by voice. upload() puts text
 * receipts on ServerRule's server in the same form the upload queue sends them, start() hosts the
 * dashboard, and figure() reads a value shown above its label. ask() carries out one question
 * through the dialog and compares the shown answer with the server's reply. Speech goes through
 * Robolectric's ShadowSpeechRecognizer after Phone.registerRecognizer, and the microphone
 * permission is answered through the activity result registry.
 */
package app.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.speech.SpeechRecognizer
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.api.ActionBlock
import app.api.ApiClient
import app.api.NamedFile
import app.auth.AuthManager
import app.ui.MoneyFormat.formatCents
import host.phone.Phone
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer

/** The Übersicht tab in the dashboard: figures and open questions of GET uebersicht, and "Frag deine Zahlen", typed or spoken. */
@RunWith(RobolectricTestRunner::class)
class OverviewScreenTest {
    @get:Rule val rule = ServerRule()
    private lateinit var host: Host
    private lateinit var screen: Screen

    @Before
    fun notCapturing() = AuthManager.setLoading(false)

    /** Receipts (text, file name) sent to the server as the upload queue sends them (POST belege). */
    private fun upload(vararg receipts: Pair<String, String>) = runBlocking {
        // All receipts go in one multipart request, each as a text/plain part under "files[]".
        ApiClient.sendRequest("belege", body = ActionBlock(0, receipts.map { (text, name) ->
            NamedFile(name, "text/plain", File.createTempFile("beleg", ".txt").apply { writeText(text) }) }, "files[]"))
    }

    private fun start() {
        host = Host.show { DashboardScreen.drawContent(it, 0) }
        screen = Screen(host.view)
        screen.idle()
    }

    private fun field() = screen.views { it is EditText }.firstOrNull() as EditText?

    /** The value StatsGrid shows above a figure's label. */
    private fun figure(label: String) = ((screen.find(label)!!.parent as ViewGroup).getChildAt(0) as TextView).text.toString()

    @Test
    fun theFiguresAreTheServersReadReceiptsComeInAndAnAnsweredQuestionBooksItsReceipt() {
        // With a 2000 ms read delay on the server, all three receipts count as open at first.
        rule.server.setReadDelayMillis(2000)
        upload("Baumarkt Keller\nSumme 23,80 EUR\n" to "keller.txt", "Amazon EU S.a.r.l.\nRechnung\nSumme 59,90 EUR\n" to "amazon.txt",
            "Gartenbedarf Lenz\nNetto 10,00 EUR\nMwSt 19 % 1,90 EUR\nSumme 15,00 EUR\n" to "lenz.txt")
        start()
        screen.waitFor("Belege offen")
        assertEquals("3", figure("Belege offen"))
        // Sleeping 2100 ms of real time passes the read delay; advancing the main looper by 5 s
        // then lets the screen refresh.
        Thread.sleep(2100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // Once reading is done, one receipt is booked, one raises a question and one is still
        // open, giving 1 booked and 2 open.
        screen.until("a booked receipt") { figure("Belege gebucht") == "1" }
        val data = runBlocking { ApiClient.get("uebersicht") }
        // The figures are compared with the server's own cents values formatted by formatCents,
        // not with amounts fixed in the test.
        assertEquals(formatCents(data.getInt("ausgaben_cents")), figure("Ausgaben"))
        assertEquals(formatCents(data.getInt("vorsteuer_cents")), figure("Vorsteuer"))
        assertEquals("2", figure("Belege offen"))
        val question = data.getJSONArray("questions").getJSONObject(0).getString("text")
        assertNotNull(screen.find(question))

        // Answering the question books its receipt, which moves the counts to 2 booked and 1 open.
        screen.tap("Bürobedarf")
        screen.waitFor("Keine offenen Fragen.")
        assertNull(screen.find(question))
        assertEquals("2", figure("Belege gebucht"))
        assertEquals("1", figure("Belege offen"))
        screen.tap("Gartenbedarf Lenz")
        // Tapping a receipt leaves the overview, so its "Frag deine Zahlen" section is gone.
        assertNull(screen.find("Frag deine Zahlen"))
    }

    /**
     * Opens the dialog, enters the question by typing or through the recognizer's results, and
     * checks that it landed in the field. It then submits and waits for the dialog to close. The
     * shown answer must equal the message the server returns for the same text, and the matching
     * receipt's sender must be listed among the hits.
     */
    private fun ask(question: String, spoken: Boolean) {
        screen.tap("Fragen")
        assertNotNull(screen.find("Frage an deine Daten"))
        if (spoken) {
            screen.tap("Sprechen")
            // Recognized text arrives as a string list under RESULTS_RECOGNITION, the form in
            // which SpeechRecognizer delivers results.
            val heard = Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(question)) }
            shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(heard)
            screen.idle()
        } else {
            field()!!.setText(question)
            screen.idle()
        }
        assertEquals(question, field()!!.text.toString())
        screen.tap("Fragen")
        screen.until("the dialog to close") { screen.find("Frage an deine Daten") == null }
        assertNotNull(screen.find(runBlocking { ApiClient.postJson("frage", mapOf("text" to question)) }.getString("message")))
        assertNotNull(screen.find("Amazon EU S.a.r.l."))
    }

    @Test
    fun aTypedQuestionWithoutARecognizerAndASpokenOneShowTheAnswerWithItsHits() {
        upload("Amazon EU S.a.r.l.\nRechnung\nToner\nSumme 59,90 EUR\n" to "amazon.txt")
        start()
        screen.tap("Fragen")
        // Without a registered recognizer, the dialog shows a hint to type instead and offers no
        // "Sprechen" button.
        assertNotNull(screen.find("Spracherkennung gibt es auf diesem Gerät nicht. Tipp den Text einfach ein."))
        assertNull(screen.find("Sprechen"))
        screen.tap("Schließen")
        ask("Toner", spoken = false)

        // A recognizer and a granted RECORD_AUDIO permission make the spoken path available for
        // the second question.
        Phone.registerRecognizer()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        ask("Was habe ich bei Amazon ausgegeben?", spoken = true)
    }

    @Test
    fun aRefusedMicrophoneIsExplained() {
        Phone.registerRecognizer()
        start()
        screen.tap("Fragen")
        screen.tap("Sprechen")
        val asked = shadowOf(host).lastRequestedPermission
        host.activityResultRegistry.dispatchResult(asked.requestCode, Activity.RESULT_OK, Intent()
            .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", asked.requestedPermissions)
            .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", intArrayOf(-1)))
        screen.idle()
        // The fallback to an empty string makes a missing message fail the assertion rather than
        // throw.
        assertTrue((app.auth.State.message.value ?: "").startsWith("Das Mikrofon ist für"))
    }
}
