/*
 * Bundles many two-argument function bodies in one class, with invoke choosing the body by kind.
 * Kinds 0 to 9 read p1 as a j2.q_2. They either call a composable function from this package or
 * draw a fixed label. From kind 10 on, p1 is read as an s2.b_2 scope and p2 as a text-related
 * value. The returned value is built mostly by passing parts to m3.c_2.d, with nested values first
 * sent through f4.d0_2.a together with the scope.
 */
package app.ui

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.StringAnnotation
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.VerbatimTtsAnnotation
import app.ui.DashboardScreen.drawContent

// Mehrere Funktionsrümpfe in einer Klasse, ausgewählt über [kind]:
// 0–9 Compose-Inhalte, ab 10 Umwandlungen für das Speichern von Textobjekten.
class TextSaverFunction(
    val kind: Int,
) : (Any?, Any?) -> Any? {

    /**
     * The first argument is ignored, so this behaves exactly like the primary constructor.
     */
    constructor(ignored: Int, kind: Int) : this(kind)

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // Kinds 0 to 2 and 5 to 9 pass p1 and j2.x_2.y(1) on and ignore p2. Kinds 7 and 8 call the
        // same AttachmentScreen.
        0 -> { captureScreen(p1 as j2.q_2, j2.x_2.y(1)); Unit }
        1 -> { showTransactionsScreen(p1 as j2.q_2, j2.x_2.y(1)); Unit }
        2 -> { LoadingLabel(p1 as j2.q_2, j2.x_2.y(1)); Unit }
        3 -> {
            val composer = p1 as j2.q_2
            val changed = p2 as Int
            // The check uses the low bits of changed. Example: changed = 2 gives arguments 0 and
            // false, while changed = 3 gives 1 and true. When the check fails, composer.S() runs
            // instead of drawing the text.
            if (composer.P(changed and 1, (changed and 3) != 2)) {
                f2.s1_2.b(
                    "Einstellungen", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.bodyStyle, composer, 6,
                    12582912, 131070,
                )
            } else {
                composer.S()
            }
            Unit
        }
        4 -> {
            val composer = p1 as j2.q_2
            val changed = p2 as Int
            if (composer.P(changed and 1, (changed and 3) != 2)) {
                // Same as kind 3, except that the text style is derived from bodyStyle with
                // ColorPalette.danger.
                f2.s1_2.b(
                    "Abmelden", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    f4.n0_2.a(TextStyles.bodyStyle, ColorPalette.danger, 0L, null, null, 0L, 0L, null, 16777214), composer, 6, 0, 131070,
                )
            } else {
                composer.S()
            }
            Unit
        }
        5 -> { plainText(p1 as j2.q_2, j2.x_2.y(1)); Unit }
        6 -> { AttachmentList(p1 as j2.q_2, j2.x_2.y(1)); Unit }
        7 -> { AttachmentScreen(p1 as j2.q_2, j2.x_2.y(1)); Unit }
        8 -> { AttachmentScreen(p1 as j2.q_2, j2.x_2.y(1)); Unit }
        9 -> { drawContent(p1 as j2.q_2, j2.x_2.y(1)); Unit }
        10 -> {
            val scope = p1 as s2.b_2
            val text = p2 as f4.g_2
            // Kind 10 pairs text.R with text.Q, where Q is first sent through f4.d0_2.a with the
            // scope.
            m3.c_2.d(text.R, f4.d0_2.a(text.Q, f4.d0_2.a, scope))
        }
        11 -> {
            (p2 as q4.l_2).a
        }
        12 -> {
            val transform = p2 as q4.p_2
            m3.c_2.d(transform.a, transform.b)
        }
        13 -> {
            val scope = p1 as s2.b_2
            val indent = p2 as q4.q_2
            val saver = f4.d0_2.q
            m3.c_2.d(
                f4.d0_2.a(r4.o_2(indent.a), saver, scope),
                f4.d0_2.a(r4.o_2(indent.b), saver, scope),
            )
        }
        14 -> {
            (p2 as j4.l_2).Q
        }
        15 -> {
            val scope = p1 as s2.b_2
            val link = p2 as LinkAnnotation.Url
            m3.c_2.d(link.a, f4.d0_2.a(link.b, f4.d0_2.i, scope))
        }
        16 -> {
            (p2 as q4.a_2).a
        }
        17 -> {
            val scope = p1 as s2.b_2
            val list = p2 as List<*>
            // Elements are converted by index in list order, so the result keeps the input order.
            // An empty list yields an empty ArrayList.
            val saved = ArrayList<Any?>(list.size)
            val size = list.size
            for (i in 0 until size) {
                saved.add(f4.d0_2.a(list[i] as f4.e_2, f4.d0_2.b, scope))
            }
            saved
        }
        18 -> {
            val range = p2 as f4.m0_2
            // Splits the 64-bit value into its high and low 32 bits. Example: a = (5L shl 32) or
            // 9L gives 5 and 9.
            m3.c_2.d((range.a shr 32).toInt(), (0xffffffffL and range.a).toInt())
        }
        19 -> {
            val scope = p1 as s2.b_2
            val shadow = p2 as c3.g0_2
            m3.c_2.d(
                f4.d0_2.a(c3.s_2(shadow.a), f4.d0_2.p, scope),
                f4.d0_2.a(b3.b_2(shadow.b), f4.d0_2.r, scope),
                shadow.c_3,
            )
        }
        20 -> {
            val unit = p2 as r4.o_2?
            val unspecified = r4.o_2.c
            // Returns false when r4.o_2.a reports a match between unit.a and r4.o_2.c. Otherwise
            // it passes the parts that r4.o_2.c and r4.o_2.b derive from unit.a.
            if (unit != null && r4.o_2.a(unit.a, unspecified)) {
                false
            } else {
                m3.c_2.d(r4.o_2.c(unit!!.a), r4.p_2(r4.o_2.b(unit.a)))
            }
        }
        21 -> {
            val offset = p2 as b3.b_2?
            if (offset != null && b3.b_2.b(offset.a, 9205357640488583168L)) {
                false
            } else {
                m3.c_2.d(
                    Float.fromBits((offset!!.a shr 32).toInt()),
                    Float.fromBits((0xffffffffL and offset.a).toInt()),
                )
            }
        }
        22 -> {
            val scope = p1 as s2.b_2
            // Kind 22 does the same as kind 17, but for the Q list of an m4.b_2, with each element
            // cast to m4.a_2.
            val list = (p2 as m4.b_2).Q as List<*>
            val saved = ArrayList<Any?>(list.size)
            val size = list.size
            for (i in 0 until size) {
                saved.add(f4.d0_2.a(list[i] as m4.a_2, f4.d0_2.t, scope))
            }
            saved
        }
        23 -> {
            (p2 as m4.a_2).a.toLanguageTag()
        }
        24 -> {
            val style = p2 as q4.i_2
            m3.c_2.d(q4.f_2(style.a), q4.h_2(style.b), q4.g_2())
        }
        25 -> {
            val scope = p1 as s2.b_2
            val range = p2 as f4.e_2
            val item = range.a
            // Any item of a class not listed here throws UnsupportedOperationException.
            val type = when (item) {
                is ParagraphStyle -> f4.i_2.Paragraph
                is SpanStyle -> f4.i_2.Span
                is VerbatimTtsAnnotation -> f4.i_2.VerbatimTts
                is UrlAnnotation -> f4.i_2.Url
                is LinkAnnotation.Url -> f4.i_2.Link
                is LinkAnnotation.Clickable -> f4.i_2.Clickable
                is StringAnnotation -> f4.i_2.String
                else -> throw UnsupportedOperationException()
            }
            // The casts below assume the ordinals of f4.i_2 follow the order of the checks above,
            // from 0 to 6. A StringAnnotation is stored as its raw field a.
            val saved: Any? = when (type.ordinal) {
                0 -> f4.d0_2.a(item as ParagraphStyle, f4.d0_2.g, scope)
                1 -> f4.d0_2.a(item as SpanStyle, f4.d0_2.h, scope)
                2 -> f4.d0_2.a(item as VerbatimTtsAnnotation, f4.d0_2.c, scope)
                3 -> f4.d0_2.a(item as UrlAnnotation, f4.d0_2.d, scope)
                4 -> f4.d0_2.a(item as LinkAnnotation.Url, f4.d0_2.e, scope)
                5 -> f4.d0_2.a(item as LinkAnnotation.Clickable, f4.d0_2.f, scope)
                6 -> (item as StringAnnotation).a
                else -> throw a4.e_2()
            }
            // The result keeps the chosen type beside the converted item, so both can be matched
            // up again, together with range.b, range.c_3 and range.d.
            m3.c_2.d(type, saved, range.b, range.c_3, range.d)
        }
        26 -> {
            val scope = p1 as s2.b_2
            val clickable = p2 as LinkAnnotation.Clickable
            m3.c_2.d(clickable.a, f4.d0_2.a(clickable.b, f4.d0_2.i, scope))
        }
        27 -> {
            (p2 as VerbatimTtsAnnotation).a
        }
        28 -> {
            (p2 as UrlAnnotation).a
        }
        else -> {
            // Every kind above 28 lands here and reads p2 as a ParagraphStyle, producing nine
            // parts in field order.
            val scope = p1 as s2.b_2
            val style = p2 as ParagraphStyle
            m3.c_2.d(
                q4.k_2(style.a),
                q4.m_2(style.b),
                f4.d0_2.a(r4.o_2(style.c_3), f4.d0_2.q, scope),
                f4.d0_2.a(style.d, f4.d0_2.l, scope),
                f4.d0_2.a(style.e, f4.e0_2.a, scope),
                f4.d0_2.a(style.f, f4.d0_2.u, scope),
                f4.d0_2.a(q4.e_2(style.g), f4.e0_2.b, scope),
                q4.d_2(style.h),
                f4.d0_2.a(style.i, f4.e0_2.c_3, scope),
            )
        }
    }
}
