/*
 * Draws FinanceCardBody through the shared components together with an InputField and
 * showPageNavigation, then checks the drawn texts and the reactions to taps and typing. The three
 * card modes render one fixed Euer value against the year and page values held in the class
 * fields. The test reads those fields after each interaction to confirm that the callbacks wrote
 * them.
 */
package app.ui

import android.app.Application
import android.widget.EditText
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScopeInstance
import app.api.Euer
import app.api.EuerRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The EÜR card bodies of the first commit (FinanceCardBody) drawn through the shared components, with a field and a page switch. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReceiptComponentsTest {
    private val year = j2.f1_2(2024)
    private val page = j2.f1_2(1)
    private val note = j2.x_2.r("")
    /**
     * Euer for 2024 with one income row and no expenses; the last argument, 2, is the open count
     * behind the "Noch 2 offene Umsätze" warning.
     */
    private val euer = Euer(2024, listOf(EuerRow(120000, "8400", "Erlöse 19 %")), listOf<EuerRow>(), 120000, 0, 120000, 0, 0, 0, 2)

    private fun content(k: j2.q_2) = Column {
        // Modes 0, 1 and 2 each draw the same data, so one screen shows every variant of the card
        // body.
        for (mode in 0..2) FinanceCardBody(euer, year, mode).d(ColumnScopeInstance, k, 0)
        InputField("Notiz", note.value as String, null, 0, null, 0, { note.value = it; n6.m_2.a }, k, 1572870, 60)
        // The page starts at 1 of 3; the callback stores the new page back into page.
        showPageNavigation(page.g(), 3, { page.h(it as Int); n6.m_2.a }, k, 384)
    }

    @Test
    fun drawsTheEuerCardAndReactsToTapsAndTyping() {
        val screen = Screen(Host.show { content(it) }.view)
        screen.idle()
        assertNotNull(screen.find("EÜR 2024"))
        assertNotNull(screen.find("Noch 2 offene Umsätze in 2024, die Zahlen sind deshalb unvollständig."))
        assertNotNull(screen.find("8400 Erlöse 19 %"))
        assertNotNull(screen.find("Summe"))
        assertNotNull(screen.find("Keine bezahlten Ausgaben in 2024."))
        assertNotNull(screen.find("Seite 1 von 3"))

        // "Jahr weiter" raises the shared year from 2024 to 2025, and the heading changes with it.
        screen.tap("Jahr weiter")
        assertEquals(2025, year.g())
        assertNotNull(screen.find("EÜR 2025"))
        assertNull(screen.find("EÜR 2024"))

        screen.tap("Weiter")
        assertNotNull(screen.find("Seite 2 von 3"))

        val field = screen.views { it is EditText }.first() as EditText
        field.setText("Bar bezahlt")
        screen.idle()
        assertEquals("Bar bezahlt", note.value)
    }
}
