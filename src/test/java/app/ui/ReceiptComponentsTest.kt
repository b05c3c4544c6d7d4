package app.ui

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScopeInstance
import app.api.Euer
import app.api.EuerRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The EÜR card bodies of the first commit (FinanceCardBody) drawn through the shared components, with a field and a page switch. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReceiptComponentsTest {
    class Screen : ComponentActivity() {
        lateinit var host: v3.h1_2
        val year = j2.f1_2(2024)
        val page = j2.f1_2(1)
        val note = j2.x_2.r("")
        private val euer = Euer(2024, listOf(EuerRow(120000, "8400", "Erlöse 19 %")), listOf<EuerRow>(), 120000, 0, 120000, 0, 0, 0, 2)

        override fun onCreate(state: Bundle?) {
            super.onCreate(state)
            host = v3.h1_2(this)
            host.setContent(composables.ComposableBlock(1, b7.e_2 { c, _ -> content(c as j2.q_2); n6.m_2.a }, true))
            setContentView(host)
        }

        private fun content(k: j2.q_2) = Column {
            for (mode in 0..2) FinanceCardBody(euer, year, mode).d(ColumnScopeInstance, k, 0)
            textField("Notiz", note.value as String, null, 0, null, 0, { note.value = it; n6.m_2.a }, k, 1572870, 60)
            showPageNavigation(page.g(), 3, { page.h(it as Int); n6.m_2.a }, k, 384)
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun find(root: View, test: (View) -> Boolean): View? {
        if (test(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), test)?.let { return it }
        return null
    }

    private fun text(root: View, text: String) = find(root) { it is TextView && it.text.toString() == text }

    private fun tap(view: View?) {
        var v = view
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        idle()
    }

    @Test
    fun drawsTheEuerCardAndReactsToTapsAndTyping() {
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        idle()
        val root = screen.host
        assertNotNull(text(root, "EÜR 2024"))
        assertNotNull(text(root, "Noch 2 offene Umsätze in 2024, die Zahlen sind deshalb unvollständig."))
        assertNotNull(text(root, "8400 Erlöse 19 %"))
        assertNotNull(text(root, "Summe"))
        assertNotNull(text(root, "Keine bezahlten Ausgaben in 2024."))
        assertNotNull(text(root, "Seite 1 von 3"))

        tap(find(root) { it.contentDescription == "Jahr weiter" })
        assertEquals(2025, screen.year.g())
        assertNotNull(text(root, "EÜR 2025"))
        assertNull(text(root, "EÜR 2024"))

        tap(text(root, "Weiter"))
        assertNotNull(text(root, "Seite 2 von 3"))

        val field = find(root) { it is EditText } as EditText
        field.setText("Bar bezahlt")
        idle()
        assertEquals("Bar bezahlt", screen.note.value)
    }
}
