/*
 * Loads the data for one request chosen by kind: the invoice list, the overview figures, a
 * settings test post or the settings. invoke() maps each JSON reply to a model object or a
 * message. g starts that same invoke() on a continuation passed in untyped.
 */
package app.ui

import app.api.ApiClient
import app.api.Company
import app.api.DocumentParser
import app.api.InvoiceParser
import app.coroutines.JsonMapper
import app.api.JsonParser
import app.api.Overview
import app.api.QuestionParser
import app.api.Settings
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * kind is fixed per instance, so each call repeats the same request.
 */
internal class DataFetch(arity: Int, completion: Any?, private val kind: Int) : b7.c_2 {
    /** The fetch as a suspend function in compiled form (g takes the continuation), as Java builds it. */
    @Suppress("UNCHECKED_CAST")
    override fun g(p1: Any?): Any? = suspend { invoke() }.startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)

    /**
     * Kinds 0 to 2 match exactly; any other value, e.g. 3 or -1, loads the settings.
     */
    suspend operator fun invoke(): Any? = when (kind) {
        // Only the "invoices" array is read, and each element goes through InvoiceParser.
        0 -> JsonParser.parseList(ApiClient.get("rechnungen").optJSONArray("invoices"), InvoiceParser.INSTANCE)
        1 -> { // Uebersicht: Kennzahlen, Fragen und zu pruefende Eintraege
            val j = ApiClient.get("uebersicht")
            // Overview takes its values by position: the six integer keys in the order shown, then
            // questions and review.
            Overview(
                JsonParser.optInt(j, "year"), JsonParser.optInt(j, "ausgaben_cents"),
                JsonParser.optInt(j, "vorsteuer_cents"), JsonParser.optInt(j, "gebucht"), JsonParser.optInt(j, "offen"), JsonParser.optInt(j, "bank_offen"),
                JsonParser.parseList(j.optJSONArray("questions"), QuestionParser.INSTANCE),
                JsonParser.parseList(j.optJSONArray("review"), DocumentParser.INSTANCE),
            )
        }
        2 -> { // sendet ohne Nutzdaten
            val r = ApiClient.postJson("einstellungen/test")
            // This kind yields a String rather than a model.
            r.optString("message")
        }
        else -> {
            val j = ApiClient.get("einstellungen")
            // If costs is missing, the safe calls pass null to the cost parsers, and the first
            // Settings argument becomes false.
            val costs = j.optJSONObject("costs")
            // Missing prompt strings become empty, missing flags become false, country falls back
            // to "DE", and a missing company gives null.
            Settings(
                costs != null,
                JsonParser.parseCostSum(costs?.optJSONObject("month")),
                JsonParser.parseCostSum(costs?.optJSONObject("year")),
                JsonParser.parseCostSum(costs?.optJSONObject("total")),
                JsonParser.parseList(costs?.optJSONArray("models"), JsonMapper(6)),
                j.optBoolean("has_key", false),
                JsonParser.optString(j, "model"),
                JsonParser.optString(j, "fallback_model"),
                JsonParser.optString(j, "prompt") ?: "",
                JsonParser.optString(j, "prompt_version") ?: "",
                JsonParser.optString(j, "fixed_rules") ?: "",
                JsonParser.parseList(j.optJSONArray("models"), JsonMapper(7)),
                j.optBoolean("small_business", false),
                j.optJSONObject("company")?.let { c ->
                    Company(
                        JsonParser.optString(c, "name"), JsonParser.optString(c, "legal_form"), JsonParser.optString(c, "owner_name"),
                        JsonParser.optString(c, "address"), JsonParser.optString(c, "country") ?: "DE",
                        JsonParser.optString(c, "vat_id"), JsonParser.optString(c, "aliases"), c.optBoolean("small_business", false)
                    )
                },
                JsonParser.parseList(j.optJSONArray("legal_forms"), JsonMapper(8)),
            )
        }
    }
}
