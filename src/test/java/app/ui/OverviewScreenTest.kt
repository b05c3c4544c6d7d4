package app.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.speech.SpeechRecognizer
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import app.api.ActionBlock
import app.api.ApiClient
import app.api.NamedFile
import app.auth.AuthManager
import host.keystore.DeviceKeyStore
import host.phone.Phone
import host.server.FakeServer
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer

/** The Übersicht tab in the dashboard: figures and open questions of GET uebersicht, and "Frag deine Zahlen", typed or spoken. */
@RunWith(RobolectricTestRunner::class)
class OverviewScreenTest {
    class Screen : ComponentActivity() {
        lateinit var host: v3.h1_2
        override fun onCreate(state: Bundle?) {
            super.onCreate(state)
            host = v3.h1_2(this)
            host.setContent(composables.ComposableBlock(1, b7.e_2 { c, _ -> DashboardScreen.drawContent(c as j2.q_2, 0); n6.m_2.a }, true))
            setContentView(host)
        }
    }

    private lateinit var server: FakeServer
    private lateinit var screen: Screen

    @Before
    fun logIn() {
        DeviceKeyStore.install()
        server = FakeServer.start()
        ApiClient.baseUrl = server.baseUrl()
        runBlocking { AuthManager.loginWithEmail("anna@schmidt-gartenbau.de", "Garten-2025") }
        AuthManager.setLoading(false)
    }

    @After
    fun stop() {
        server.stop()
        ApiClient.baseUrl = null
    }

    /** Receipts (text, file name) sent to the server as the upload queue sends them (POST belege). */
    private fun upload(vararg receipts: Pair<String, String>) = runBlocking {
        ApiClient.sendRequest("belege", body = ActionBlock(0, receipts.map { (text, name) ->
            NamedFile(name, "text/plain", File.createTempFile("beleg", ".txt").apply { writeText(text) }) }, "files[]"))
    }

    private fun start(): View {
        screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        idle()
        return screen.host
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun find(v: View, text: String): TextView? = (v as? TextView)?.takeIf { it.text.toString() == text }
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().mapNotNull { find(g.getChildAt(it), text) }.lastOrNull() }

    private fun field(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { field(g.getChildAt(it)) } }

    private fun tap(root: View, text: String) {
        var v: View? = find(root, text)
        while (v != null && !v.isClickable) v = v.parent as? View
        assertNotNull("clickable $text", v)
        v!!.performClick()
        idle()
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) { idle(); Thread.sleep(20) }
        assertTrue(done())
    }

    /** The value StatsGrid shows above a figure's label. */
    private fun figure(root: View, label: String) = ((find(root, label)!!.parent as ViewGroup).getChildAt(0) as TextView).text.toString()

    @Test
    fun theFiguresAreTheServersReadReceiptsComeInAndAnAnsweredQuestionBooksItsReceipt() {
        server.setReadDelayMillis(2000)
        upload("Baumarkt Keller\nSumme 23,80 EUR\n" to "keller.txt", "Amazon EU S.a.r.l.\nRechnung\nSumme 59,90 EUR\n" to "amazon.txt",
            "Gartenbedarf Lenz\nNetto 10,00 EUR\nMwSt 19 % 1,90 EUR\nSumme 15,00 EUR\n" to "lenz.txt")
        val root = start()
        waitFor { find(root, "Belege offen") != null }
        assertEquals("3", figure(root, "Belege offen"))
        Thread.sleep(2100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        waitFor { figure(root, "Belege gebucht") == "1" }
        val data = runBlocking { ApiClient.get("uebersicht") }
        assertEquals(formatCents(data.getInt("ausgaben_cents")), figure(root, "Ausgaben"))
        assertEquals(formatCents(data.getInt("vorsteuer_cents")), figure(root, "Vorsteuer"))
        assertEquals("2", figure(root, "Belege offen"))
        val question = data.getJSONArray("questions").getJSONObject(0).getString("text")
        assertNotNull(find(root, question))

        tap(root, "Bürobedarf")
        waitFor { find(root, "Keine offenen Fragen.") != null }
        assertNull(find(root, question))
        assertEquals("2", figure(root, "Belege gebucht"))
        assertEquals("1", figure(root, "Belege offen"))
        tap(root, "Gartenbedarf Lenz")
        assertNull(find(root, "Frag deine Zahlen"))
    }

    private fun ask(root: View, question: String, spoken: Boolean) {
        tap(root, "Fragen")
        assertNotNull(find(root, "Frage an deine Daten"))
        if (spoken) {
            tap(root, "Sprechen")
            val heard = Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(question)) }
            shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(heard)
            idle()
        } else {
            field(root)!!.setText(question)
            idle()
        }
        assertEquals(question, field(root)!!.text.toString())
        tap(root, "Fragen")
        waitFor { find(root, "Frage an deine Daten") == null }
        assertNotNull(find(root, runBlocking { ApiClient.postJson("frage", mapOf("text" to question)) }.getString("message")))
        assertNotNull(find(root, "Amazon EU S.a.r.l."))
    }

    @Test
    fun aTypedQuestionWithoutARecognizerAndASpokenOneShowTheAnswerWithItsHits() {
        upload("Amazon EU S.a.r.l.\nRechnung\nToner\nSumme 59,90 EUR\n" to "amazon.txt")
        val root = start()
        tap(root, "Fragen")
        assertNotNull(find(root, "Spracherkennung gibt es auf diesem Gerät nicht. Tipp den Text einfach ein."))
        assertNull(find(root, "Sprechen"))
        tap(root, "Schließen")
        ask(root, "Toner", spoken = false)

        Phone.registerRecognizer()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        ask(root, "Was habe ich bei Amazon ausgegeben?", spoken = true)
    }

    @Test
    fun aRefusedMicrophoneIsExplained() {
        Phone.registerRecognizer()
        val root = start()
        tap(root, "Fragen")
        tap(root, "Sprechen")
        val asked = shadowOf(screen).lastRequestedPermission
        screen.activityResultRegistry.dispatchResult(asked.requestCode, Activity.RESULT_OK, Intent()
            .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", asked.requestedPermissions)
            .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", intArrayOf(-1)))
        idle()
        assertTrue((app.auth.State.message.value ?: "").startsWith("Das Mikrofon ist für"))
    }
}
