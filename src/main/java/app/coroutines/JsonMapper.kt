/*
 * Maps a single argument to a result according to an integer kind fixed at construction, so one
 * class can stand in for many different function values. Most kinds read a JSONObject through
 * JsonParser into an API record. Kinds 15 and 16 convert between PackedOffset and Vector2. The
 * list-based kinds rebuild text and style values from saved lists using the Savers restorers.
 * Entry parsing reuses this class by handing JsonMapper(13) to JsonParser.parseList for its lines.
 * Each branch casts its argument to the type it expects, so a wrong argument type for a kind
 * throws ClassCastException.
 */
package app.coroutines

import animation.KeyframesBuilder
import animation.Vector2

import app.api.AiModel
import app.api.AskHit
import app.api.Category
import app.api.Entry
import app.api.EntryLine
import app.api.Fix
import app.api.InvoiceItem
import app.api.JsonParser
import app.api.Labeled
import app.api.LegalForm
import app.api.ModelCost
import app.api.Texts
import app.api.TrailRow

import app.classify.VectorDefaults

import easing.Easings

import geometry.PackedOffset

import java.net.HttpURLConnection
import java.net.URLEncoder

import org.json.JSONObject

import scope.ContentScope

import semantics.KeyRegistry
import semantics.PropertyReceiver
import semantics.SemanticsKeys

import style.GeometryTransform
import style.Indent
import style.IntStyle

import text.LinkItem
import text.Savers
import text.SpanItem
import text.SpanRange
import text.Style
import text.StyleSet
import text.StyledText

import units.PackedUnit

/**
 * The kind picks the branch of invoke. Any kind outside 0 to 28 falls to the final branch, which
 * expects a two-element list.
 */
class JsonMapper(
    val kind: Int,
) : (Any?) -> Any?, b7.c_2 {

    /**
     * Forwards to invoke, so calls through b7.c_2 and through the function type give the same
     * result.
     */
    override fun g(p1: Any?): Any? = invoke(p1)

    /**
     * Missing JSON strings become "" and missing doubles 0.0; fields passed straight from
     * optString, such as unit, party, date_text and amount_text, stay null.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {

        // Kinds 0 and 1 only check the argument's type by casting it, and return Unit.
        0 -> {
            arg as List<*>
            Unit
        }

        1 -> {
            arg as ContentScope
            Unit
        }

        // Only sets the request method; the connection is neither opened nor read here.
        2 -> {
            (arg as HttpURLConnection).requestMethod = "GET"
            Unit
        }

        // Percent-encodes key and value in UTF-8 and joins them with "=". For example, key "a b"
        // and value "x&y" give "a+b=x%26y". A key or value that is not a String throws.
        3 -> (arg as Map.Entry<*, *>)
            .let {
                URLEncoder.encode(
                    it.key as String, "UTF-8") +
                        "=" + URLEncoder.encode(
                    it.value as String, "UTF-8")
            }

        4 -> (arg as JSONObject)
            .let { j ->
                InvoiceItem(JsonParser.getDouble(j, "quantity") ?: 0.0, JsonParser.getDouble(j, "unit_price") ?: 0.0,
                    JsonParser.optString(j, "description") ?: "", JsonParser.optString(j, "unit"))
            }

        5 -> (arg as JSONObject)
            .let { j ->
                Labeled(JsonParser.optString(j, "label")
                    ?: "", JsonParser.optString(j, "value") ?: "")
            }

        6 -> (arg as JSONObject).let { j ->
            ModelCost(JsonParser.optString(j, "model")
                ?: "", JsonParser.optInt(j, "calls"),
                JsonParser.getDouble(j, "usd") ?: 0.0)
        }

        7 -> (arg as JSONObject).let { j ->
            AiModel(JsonParser.getDouble(j, "in") ?: 0.0,
                JsonParser.getDouble(j, "out") ?: 0.0,
                JsonParser.optString(j, "id") ?: "",
                JsonParser.optString(j, "name") ?: "")
        }

        8 -> (arg as JSONObject)
            .let { j ->
                LegalForm(JsonParser.optString(j, "key") ?: "",
                    JsonParser.optString(j, "name") ?: "")
            }

        9 -> (arg as JSONObject).let { j ->
            Fix(JsonParser.optInt(j, "net"),
                JsonParser.optInt(j, "vat"),
                JsonParser.optInt(j, "gross"),
                JsonParser.optString(j, "key") ?: "")
        }

        10 -> (arg as JSONObject)
            .let { j ->
                Category(JsonParser.optString(j, "key") ?: "",
                    JsonParser.optString(j, "name") ?: "")
            }

        // Both flags default to false when absent. Each element of the lines array is turned into
        // an EntryLine by the kind-13 branch below.
        11 -> (arg as JSONObject)
            .let { j ->
                Entry(
                    JsonParser.optInt(j, "id"),
                    JsonParser.optInt(j, "number"),
                    JsonParser.optString(j, "date") ?: "",
                    JsonParser.optString(j, "text") ?: "",
                    JsonParser.optString(j, "source") ?: "",
                    j.optBoolean("can_reverse", false),
                    j.optBoolean("can_rebook", false),
                    JsonParser.parseList(
                        j.optJSONArray("lines"), JsonMapper(13)))

            }

        12 -> (arg as JSONObject).let { j ->
            TrailRow(JsonParser.optString(j, "at")
                ?: "", JsonParser.optString(j, "actor")
                ?: "", JsonParser.optString(j, "action") ?: "")
        }

        13 -> (arg as JSONObject)
            .let { j ->
                EntryLine(JsonParser.optInt(j, "debit_cents"),
                    JsonParser.optInt(j, "credit_cents"),
                    JsonParser.optString(j,"account") ?: "",
                    JsonParser.optString(j, "name") ?: "")

            }

        14 -> (arg as JSONObject).let { j ->
            AskHit(JsonParser.optInt(j, "id"),
                JsonParser.optString(j, "title") ?: "",
                JsonParser.optString(j, "party"),
                JsonParser.optString(j, "date_text"),
                JsonParser.optString(j, "amount_text"))
        }

        // The high 32 bits hold x and the low 32 bits hold y. The mask clears both sign bits
        // before the comparison, so only the masked bits are compared with the constant; on a
        // match UNSPECIFIED is returned instead of a vector.
        15 -> (arg as PackedOffset).let {
            if ((0x7fffffff7fffffffL and it.packed) != 9205357640488583168L) Vector2(Float.
            fromBits((it.packed shr 32).toInt()),

                Float.fromBits(
                    (it.packed and 0xFFFFFFFFL).toInt()))
            else VectorDefaults.UNSPECIFIED
        }

        // Inverse of kind 15. y is masked to 32 bits so that a negative y cannot spread sign bits
        // into x's half. For example, x = 1f (bits 0x3F800000) and y = 2f (bits 0x40000000) pack
        // to 0x3F80000040000000.
        16 -> (arg as Vector2)
            .let { d -> PackedOffset((d.x.toRawBits().toLong() shl 32) or (d.y.toRawBits().toLong() and 0xFFFFFFFFL)) }

        // For example, 25 becomes "25 %".
        17 -> "${arg as Int} %"

        18 -> (arg as Category).name

        19 -> (arg as LegalForm).name

        20 -> {
            SemanticsKeys.put(arg as PropertyReceiver, 0)
            Unit
        }

        // The cycle lasts 6000 ms and repeats the same pattern four times: a 300 ms move to the
        // next angle, then a 1200 ms hold. For example, the value stays at 90 until 1500 ms, moves
        // to 180 by 1800 ms, and stays there until 3000 ms. Only the keyframe at 300 ms is given
        // the STANDARD easing.
        21 -> (arg as KeyframesBuilder)
            .let { b ->
                b.durationMillis = 6000

                b.at(90f, 300).easing = Easings.STANDARD
                b.at(90f, 1500)
                b.at(180f, 1800)
                b.at(180f,
                    3000)
                b.at(270f, 3300)
                b.at(270f, 4500)
                b.at(
                    360f,
                    4800)
                b.at(360f, 6000)
                Unit
            }

        22 -> (arg as PropertyReceiver)
            .let {
                KeyRegistry.booleanKey.setValue(it, true)
                Unit
            }

        // Returns true for every span except links.
        23 -> (arg as SpanItem).let { r ->
            r !is LinkItem
        }

        // Builds "[start, " and passes it, together with end and ')', to Texts.appendClosing.
        24 -> (arg as SpanRange)
            .let { r -> Texts.appendClosing(StringBuilder("[").append(r.start).append(", "), r.end, ')') }

        // Expects at least four entries. Each entry that is false or null becomes a null style;
        // any other entry is restored through styleSaver and must yield a Style.
        25 -> (arg as List<*>)
            .let { l ->
                val restore = Savers.styleSaver.restore as (Any?) -> Any?
                val o1 = l[0]
                val first = if (o1 == false || o1 == null) null else restore(o1) as Style
                val o2 = l[1]
                val second = if (o2 == false || o2 == null) null else restore(o2) as Style
                val o3 = l[2]
                val third = if (o3 == false || o3 == null) null else restore(o3) as Style
                val o4 = l[3]
                val fourth = if (o4 != false && o4 != null) restore(o4) as Style else null
                StyleSet(first, second, third, fourth)
            }

        // Element 1 holds the saved spans, with false or null meaning no spans. Element 0 must be
        // a non-null String, otherwise the !! throws.
        26 -> (arg as List<*>)
            .let { l ->
                val o1 = l[1]
                val spans = if (o1 == false || o1 == null) null
                else (Savers.listSaver.restore as (Any?) -> Any?)(o1) as List<*>
                val text = l[0] as String?
                StyledText(spans, text!!)
            }

        27 -> (arg as Int)
            .let { IntStyle(it) }

        // Accepts any Number, so saved Ints or Doubles are converted to Float.
        28 -> (arg as List<*>)
            .let {
                GeometryTransform(
                    (it[0] as Number).toFloat(),
                    (it[1] as Number).toFloat())
            }

        else -> (arg as List<*>)
            .let {
                // Each of the two entries must restore to a PackedUnit. A null entry leaves first
                // or second null, and the following !! throws NullPointerException.
                val restore = Savers.unitSaver.restorer
                val o1 = it[0]
                val first = if (o1 != null) restore(o1) as PackedUnit else null
                val firstPacked = first!!.packed
                val o2 = it[1]
                val second = if (o2 != null) restore(o2) as PackedUnit else null
                val secondPacked = second!!.packed
                Indent(firstPacked, secondPacked)
            }
    }
}
