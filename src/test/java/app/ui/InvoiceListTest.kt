package app.ui

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import app.api.ApiClient
import app.auth.AuthManager
import app.core.ChangeCounter
import host.keystore.DeviceKeyStore
import host.server.FakeServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Rechnungen tab (AttachmentList) against the server stand-in: dictating a draft, then issuing it once the company data is complete. */
@RunWith(RobolectricTestRunner::class)
class InvoiceListTest {
    class Screen : ComponentActivity() {
        lateinit var host: v3.h1_2
        private val overlay = ContentState()

        override fun onCreate(state: Bundle?) {
            super.onCreate(state)
            host = v3.h1_2(this)
            host.setContent(composables.ComposableBlock(1, b7.e_2 { c, _ ->
                val k = c as j2.q_2
                j2.x_2.a(DashboardScreen.stateProvider.a(overlay), composables.ComposableBlock(2, b7.e_2 { _, _ -> AttachmentList(k, 0) }, true), k, 0)
                (overlay.content.value as b7.e_2?)?.e(k, 0)
                n6.m_2.a
            }, true))
            setContentView(host)
        }
    }

    private lateinit var server: FakeServer
    private lateinit var root: View

    @Before
    fun start() {
        DeviceKeyStore.install()
        server = FakeServer.start()
        ApiClient.baseUrl = server.baseUrl()
        runBlocking { AuthManager.loginWithEmail("anna@schmidt-gartenbau.de", "Garten-2025") }
    }

    @After
    fun stop() {
        server.stop()
        ApiClient.baseUrl = null
    }

    private fun show() {
        root = Robolectric.buildActivity(Screen::class.java).setup().get().host
    }

    /** The last view that passes test (dialogs lie over the content). */
    private fun find(v: View, test: (View) -> Boolean): View? {
        if (v is ViewGroup) for (i in v.childCount - 1 downTo 0) find(v.getChildAt(i), test)?.let { return it }
        return v.takeIf(test)
    }

    private fun find(root: View, text: String) = find(root) { it is TextView && it.text.toString() == text }

    /** The view showing text, once it shows (requests run off the main thread). */
    private fun await(text: String): View {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            find(root, text)?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("not shown: $text")
    }

    private fun tap(text: String) {
        var v: View? = await(text)
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
    }

    @Test
    fun aDictatedTextBecomesADraftInTheList() {
        show()
        await("Noch keine Rechnungen. Diktiere die erste.")
        tap("Diktat")
        await("Rechnung diktieren")
        (find(root) { it is EditText } as EditText).setText("Rechnung an Müller GmbH, 8 Stunden Beratung zu 120 Euro, Leistung im Oktober.")
        tap("Entwurf anlegen")
        await("1 Rechnungen")
        await("Netto 960,00\u00a0€, USt 182,40\u00a0€")
        assertNull(find(root, "Rechnung diktieren"))
        assertNotNull(find(root, "• Anschrift"))
        assertNotNull(find(root, "• USt-IdNr. oder Steuernummer"))
    }

    @Test
    fun aDraftIsIssuedOnceTheCompanyDataIsComplete() {
        runBlocking { ApiClient.postJson("diktat", mapOf("text" to "Rechnung an Müller GmbH, 8 Stunden Beratung zu 120 Euro.")) }
        show()
        await("Es fehlt noch:")
        assertNull(find(root, "Passt, Rechnung stellen"))
        runBlocking { ApiClient.postJson("einstellungen/firma", mapOf("name" to "Schmidt Gartenbau", "address" to "Gartenweg 1, 12345 Beet", "vat_id" to "DE123456789")) }
        ChangeCounter.count.intValue += 1
        tap("Passt, Rechnung stellen")
        await("Die Rechnung bekommt eine Nummer und lässt sich danach nur noch stornieren.")
        tap("Passt, Rechnung stellen")
        await("Gestellt")
        assertNotNull(find(root, "RE-${java.time.LocalDate.now().year}-0001"))
        assertNull(find(root, "Passt, Rechnung stellen"))
    }
}
