/*
 * Builds a screen by hand from low-level composable calls and checks that it draws as Android
 * views and reacts to input: clicks, typing, a switch, a dialog, a dropdown menu, system back,
 * scrolling and a downward drag. The class fields hold the values the screen reads and the test
 * asserts on, and the lambdas handed to the composables write them. content() wraps screen() with
 * two callbacks that count into backs and refreshes. screen() lays out its children through
 * node(). The single test walks through the interactions in order and saves screenshots at three
 * points.
 */
package app.ui

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.EditText
import java.io.File
import java.io.FileOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A screen of first-commit composables (the TextButton labels) among the UI stand-in's nodes, drawn in a ComposeView. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComposeUiTest {
    /**
     * body and title differ in the value passed to m3.c_2.G (14 versus 16) and in title's extra
     * j4.l_2.U argument. body serves every plain text and the text field; title serves only the
     * header label.
     */
    private val body = f4.n0_2(ColorPalette.textPrimary, m3.c_2.G(14), null, 0L, 0, 0L, 16777212)
    private val title = f4.n0_2(ColorPalette.textPrimary, m3.c_2.G(16), j4.l_2.U, 0L, 0, 0L, 16777208)
    /**
     * Each of these fields is read by one part of the screen and written only by the lambda wired
     * to it, so an assertion on a field checks that the matching input reached it.
     */
    private val taps = j2.x_2.r(0)
    private val name = j2.x_2.r("")
    private val on = j2.x_2.r(false)
    private val dialog = j2.x_2.r(false)
    private val menu = j2.x_2.r(false)
    private val backs = j2.x_2.r(0)
    private val refreshes = j2.x_2.r(0)

    /**
     * Emits one node by hand: it opens with k.Z(), branches on k.S between k.k and k.j0, then
     * writes the policy and the modifier. children() must run before k.p(true) so that its output
     * is emitted inside this node.
     */
    private fun node(k: j2.q_2, policy: Any, modifier: v2.r_2, children: () -> Unit) {
        k.Z()
        if (k.S) k.k(u3.g_2.b) else k.j0()
        j2.x_2.w(u3.g_2.e, k, policy)
        j2.x_2.w(u3.g_2.c, k, v2.a_2.c(k, modifier))
        children()
        k.p(true)
    }

    /**
     * The last argument depends on whether m is given, so a call with a modifier and one without
     * pass different values.
     */
    private fun text(k: j2.q_2, s: String, m: v2.r_2? = null) =
        f2.s1_2.b(s, m, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, body, k, 0, 0, if (m == null) 131070 else 131068)

    /**
     * Wraps onClick in a modifier built on v2.o_2.a; like every lambda here, it ends by returning
     * n6.m_2.a.
     */
    private fun click(onClick: () -> Unit) = androidx.compose.foundation.a_2.c(v2.o_2.a, false, null, b7.a_2 { onClick(); n6.m_2.a }, 15)

    private fun content(k: j2.q_2) {
        // The first callback counts into backs; the test expects it to fire only once no dialog is
        // left to close.
        c.p0_2.a(false, b7.a_2 { backs.value = (backs.value as Int) + 1; n6.m_2.a }, k, 0)
        // screen(k) runs as the content lambda of this call. The second callback counts into
        // refreshes, which the drag at the end of the test must raise to 1.
        h2.l_2.b(false, b7.a_2 { refreshes.value = (refreshes.value as Int) + 1; n6.m_2.a }, androidx.compose.foundation.layout.d_2.b,
            null, null, null, r2.h_2.d(7, b7.f_2 { _, _, _ -> screen(k); n6.m_2.a }, k), k, 0)
    }

    private fun screen(k: j2.q_2) {
        // Children of the outer column are spaced 8f apart; padded adds the background and 16f of
        // padding around them.
        val column = n1.q_2.a(n1.i_2.g(8f), v2.c_2.c0, k, 0)
        val padded = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.a_2.g(
            androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.d_2.b, ColorPalette.background, c3.e0_2.a),
            androidx.compose.foundation.a_2.f(k)), 16f)
        node(k, column, padded) {
            // The header row holds the icon, the title weighted to take the free width, and a
            // switch bound to on.
            node(k, n1.l0_2.a(n1.i_2.g(8f), v2.c_2.a0, k, 0), androidx.compose.foundation.layout.d_2.a) {
                f2.h0_2.a(c.p0_2.F(ai.solvavia.app.R.drawable.ic_grid, k, 0), "Übersicht", null, ColorPalette.primary, k, 0)
                f2.s1_2.b("Übersicht", androidx.compose.foundation.layout.LayoutWeightElement(1f, true), 0L, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, title, k, 0, 0, 131068)
                androidx.compose.material3.a_2.a(on.value as Boolean, b7.c_2 { on.value = it; n6.m_2.a }, null, false, null, k, 48, 124)
            }
            text(k, "Taps: " + taps.value)
            // The same kind of row written with the public Compose API: "Links" is weighted 1f,
            // "Rechts" is bold in the danger color.
            androidx.compose.foundation.layout.Row(horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8f)) {
                androidx.compose.material3.Text("Links", modifier = androidx.compose.ui.Modifier.weight(1f), style = body)
                androidx.compose.material3.Text("Rechts", color = ColorPalette.danger, fontWeight = j4.l_2.Bold)
            }
            // This button adds one to taps. Its label from TextButtonLabelLambda(1) is the
            // "Abmelden" text that the test taps to reach "Taps: 1".
            f2.e1_2.d(b7.a_2 { taps.value = (taps.value as Int) + 1; n6.m_2.a }, null, false, null, null, null,
                r2.h_2.d(1, TextButtonLabelLambda(1), k), k, 0)
            // The text field is bound to name and drawn with a 1f border in the border color with
            // 8f corners.
            s1.i_2.a(name.value as String, b7.c_2 { name.value = it; n6.m_2.a },
                a.a_2.i(androidx.compose.foundation.layout.d_2.a, 1f, ColorPalette.border, r1.e_2.a(8f)), false, body,
                null, null, false, 0, 0, null, null, c3.j0_2(ColorPalette.primary), null, k, 0, 0, 49112)
            text(k, "Hallo " + name.value)
            text(k, "Zurück: " + backs.value)
            // The menu item also reads "Abmelden", which is why the test counts that text inside
            // root.overlays.
            node(k, n1.l_2.d(v2.c_2.Q, false), v2.o_2.a) {
                text(k, "Menü", click { menu.value = true })
                f2.o_2.a(menu.value as Boolean, b7.a_2 { menu.value = false; n6.m_2.a }, null, 0L, null, null, null, 0L, 0f, 0f,
                    r2.h_2.d(2, b7.f_2 { _, cc, _ ->
                        f2.o_2.b(r2.h_2.d(3, b7.e_2 { c2, _ -> text(c2 as j2.q_2, "Abmelden"); n6.m_2.a }, k),
                            b7.a_2 { menu.value = false; n6.m_2.a }, null, false, null, null, cc as j2.q_2, 6)
                        n6.m_2.a
                    }, k), k, 48)
            }
            text(k, "Dialog öffnen", click { dialog.value = true })
            for (i in 1..12) text(k, "Zeile $i")
            // Each branch calls k.X with its own key (10 or 11) and closes with k.p(false), so
            // each keeps its own matching open and close calls.
            if (dialog.value as Boolean) {
                k.X(10)
                // Both dismissing and the confirm button set dialog to false. The confirm label
                // from TextButtonLabelLambda(0) is the "Abbrechen" text the test taps.
                f2.e1_2.a(b7.a_2 { dialog.value = false; n6.m_2.a },
                    r2.h_2.d(4, b7.e_2 { c2, _ ->
                        f2.e1_2.d(b7.a_2 { dialog.value = false; n6.m_2.a }, null, false, null, null, null,
                            r2.h_2.d(5, TextButtonLabelLambda(0), c2 as j2.q_2), c2, 0); n6.m_2.a
                    }, k), null, null,
                    r2.h_2.d(6, b7.e_2 { c2, _ -> text(c2 as j2.q_2, "Ein Beleg wartet"); n6.m_2.a }, k),
                    null, 0L, 0L, 0L, 0L, 0f, null, k, 0)
                k.p(false)
            } else {
                k.X(11)
                k.p(false)
            }
        }
    }

    @Test
    fun drawsTextsAndReactsToClicksTypingDialogsAndMenus() {
        val host = Host.show { content(it) }
        val screen = Screen(host.view)
        val root = host.view
        screen.idle()
        assertNotNull(screen.find("Übersicht"))
        // "Abmelden" is found before any menu opens because the counting button's label uses that
        // text.
        assertNotNull(screen.find("Abmelden"))
        assertNotNull(screen.find("Taps: 0"))
        assertNotNull(screen.find("Rechts"))

        screen.tap("Abmelden")
        assertNotNull(screen.find("Taps: 1"))

        // The text field shows up as an EditText, so setText goes through it into name.
        val field = screen.views { it is EditText }.first() as EditText
        field.requestFocus()
        field.setText("Anna")
        screen.idle()
        assertEquals("Anna", name.value)
        assertNotNull(screen.find("Hallo Anna"))
        // The same EditText instance must survive the recomposition caused by typing and still
        // hold the focus.
        assertTrue(screen.views { it is EditText }.first() === field && field.hasFocus())

        val toggle = screen.views { it is android.widget.Switch }.first() as android.widget.Switch
        toggle.performClick()
        screen.idle()
        assertEquals(true, on.value)
        assertTrue(toggle.isChecked)

        screen.tap("Dialog öffnen")
        assertNotNull(screen.find("Ein Beleg wartet"))
        screenshot(root, "compose-ui-dialog.png")
        screen.tap("Abbrechen")
        assertNull(screen.find("Ein Beleg wartet"))

        screen.tap("Dialog öffnen")
        // While the dialog is open, the first back press only closes it and leaves backs at 0; the
        // second press reaches the counted callback.
        host.onBackPressedDispatcher.onBackPressed()
        screen.idle()
        assertNull(screen.find("Ein Beleg wartet"))
        assertNotNull(screen.find("Zurück: 0"))
        host.onBackPressedDispatcher.onBackPressed()
        screen.idle()
        assertNotNull(screen.find("Zurück: 1"))

        screen.tap("Menü")
        // Only the open menu puts "Abmelden" into the overlays, so counting there separates the
        // menu item from the button.
        assertEquals(1, screen.all("Abmelden", root.overlays).size)
        screenshot(root, "compose-ui-menu.png")
        screen.tap("Abmelden")
        assertEquals(0, screen.all("Abmelden", root.overlays).size)
        screenshot(root, "compose-ui.png")

        val scroller = screen.views { it is android.widget.ScrollView }.first()
        // The 12 "Zeile" rows make the content taller than the view, so it can scroll.
        assertTrue(scroller.canScrollVertically(1))
        scroller.scrollTo(0, 10_000)
        assertTrue(scroller.scrollY > 0)

        // Back at the top, a drag from y 40 to 300 through two moves, all at x 100 with a single
        // timestamp, must trigger exactly one refresh.
        scroller.scrollTo(0, 0)
        val time = android.os.SystemClock.uptimeMillis()
        for ((action, y) in listOf(android.view.MotionEvent.ACTION_DOWN to 40f, android.view.MotionEvent.ACTION_MOVE to 120f,
            android.view.MotionEvent.ACTION_MOVE to 300f, android.view.MotionEvent.ACTION_UP to 300f)) {
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, action, 100f, y, 0))
        }
        screen.idle()
        assertEquals(1, refreshes.value)
    }

    private fun screenshot(root: View, name: String) {
        // The width and height are raised to at least 1 because Bitmap.createBitmap rejects a size
        // of 0. The output folder comes from the screenshots.dir property, with target/screenshots
        // as the default.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val dir = File(System.getProperty("screenshots.dir", "target/screenshots")).apply { mkdirs() }
        FileOutputStream(File(dir, name)).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
