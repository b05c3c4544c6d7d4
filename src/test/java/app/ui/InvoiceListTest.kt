/*
 * Renders the Rechnungen tab with AttachmentList against ServerRule's server, first dictating a
 * draft and then issuing a draft once the company data is complete. show() provides a fresh
 * ContentState through DashboardScreen.stateProvider and draws whatever content it holds after the
 * list, so dialogs the list opens appear on screen. The second test creates its draft and the
 * company data over ApiClient and raises ChangeCounter so the list picks up the change.
 */
package app.ui

import android.widget.EditText
import app.api.ApiClient
import app.core.ChangeCounter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Rechnungen tab (AttachmentList) against the server stand-in: dictating a draft, then issuing it once the company data is complete. */
@RunWith(RobolectricTestRunner::class)
class InvoiceListTest {
    @get:Rule val rule = ServerRule()
    private lateinit var screen: Screen

    /** The Rechnungen tab with the dashboard's overlay (the dictation dialog) over it. */
    private fun show() {
        val overlay = ContentState()
        screen = Screen(Host.show { k ->
            j2.x_2.a(DashboardScreen.stateProvider.a(overlay), composables.ComposableBlock(2, b7.e_2 { _, _ -> AttachmentList(k, 0) }, true), k, 0)
            (overlay.content.value as b7.e_2?)?.e(k, 0)
        }.view)
    }

    @Test
    fun aDictatedTextBecomesADraftInTheList() {
        show()
        screen.waitFor("Noch keine Rechnungen. Diktiere die erste.")
        screen.tap("Diktat")
        screen.waitFor("Rechnung diktieren")
        (screen.views { it is EditText }.last() as EditText).setText("Rechnung an Müller GmbH, 2,5 Stunden Beratung zu 120 Euro, Leistung im Oktober.")
        screen.tap("Entwurf anlegen")
        screen.waitFor("1 Rechnungen")
        // 2,5 hours at 120 Euro give 300,00 net, and 19 % of that is 57,00.
        screen.waitFor("Netto 300,00\u00a0€, USt 57,00\u00a0€")
        assertNotNull(screen.find("2,50 Stunden Beratung"))
        assertNull(screen.find("Rechnung diktieren"))
        // Each bullet names company data still missing before the draft can be issued.
        assertNotNull(screen.find("• Anschrift"))
        assertNotNull(screen.find("• USt-IdNr. oder Steuernummer"))
    }

    @Test
    fun aDraftIsIssuedOnceTheCompanyDataIsComplete() {
        runBlocking { ApiClient.postJson("diktat", mapOf("text" to "Rechnung an Müller GmbH, 8 Stunden Beratung zu 120 Euro.")) }
        show()
        screen.waitFor("Es fehlt noch:")
        // The issue button stays hidden while data is missing.
        assertNull(screen.find("Passt, Rechnung stellen"))
        runBlocking { ApiClient.postJson("einstellungen/firma", mapOf("name" to "Schmidt Gartenbau", "address" to "Gartenweg 1, 12345 Beet", "vat_id" to "DE123456789")) }
        // Raising ChangeCounter.count makes the list reload, so it sees the complete company data
        // before the tap.
        ChangeCounter.count.intValue += 1
        screen.tap("Passt, Rechnung stellen")
        screen.waitFor("Die Rechnung bekommt eine Nummer und lässt sich danach nur noch stornieren.")
        // The first tap only opens the confirmation, which warns that the number is final; this
        // second tap issues the invoice.
        screen.tap("Passt, Rechnung stellen")
        screen.waitFor("Gestellt")
        // The first issued invoice of the year gets the number 0001 after the year.
        assertNotNull(screen.find("RE-${java.time.LocalDate.now().year}-0001"))
        assertNull(screen.find("Passt, Rechnung stellen"))
    }
}
