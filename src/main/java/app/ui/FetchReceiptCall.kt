/*
 * Loads one receipt from "belege/{id}" and maps the whole JSON reply into a DocumentDetail.
 * Required text fields fall back to empty strings through orEmpty, while statusNote, model and
 * cost_usd stay nullable. The nested "fields" object becomes a Fields value only when it is
 * present. Every array goes through JsonParser.parseList with a parser object, and the JsonMapper
 * parsers are built once per file and shared by every call.
 */
package app.ui

import app.api.ApiClient
import app.api.DocumentDetail
import app.api.Fields
import app.api.JsonParser
import app.api.ParseQuestionRef
import app.api.Rate
import app.coroutines.JsonMapper

// The row parsers under the names read below (JsonMapper kinds).
private val FieldParser = JsonMapper(5)
private val FixParser = JsonMapper(9)
private val CategoryParser = JsonMapper(10)
private val EntryParser = JsonMapper(11)
private val TrailParser = JsonMapper(12)

/**
 * receiptId goes straight into the path, so 42 requests "belege/42".
 */
suspend fun fetchReceiptCall(receiptId: Int): DocumentDetail {
    val path = "belege/$receiptId"
    val js = ApiClient.get(path)
    val id = JsonParser.optInt(js, "id")
    val name = JsonParser.optString(js, "name").orEmpty()
    val mime = JsonParser.optString(js, "mime").orEmpty()
    val status = JsonParser.optString(js, "status").orEmpty()
    val statusLabel = JsonParser.optString(js, "status_label").orEmpty()
    val statusNote = JsonParser.optString(js, "status_note")
    // A missing in_progress flag counts as false.
    val inProgress = js.optBoolean("in_progress", false)
    val fieldsJs = js.optJSONObject("fields")
    // The result is null when the reply has no "fields" object. vat_rate and eur_cents are read as
    // doubles and cut toward zero by toInt, so 19.9 becomes 19. A missing currency falls back to
    // "EUR". A rate object without "rate" gives 0.0, and one without "month" gives an empty month.
    val fields = if (fieldsJs == null) null else Fields(
        JsonParser.optString(fieldsJs, "supplier"),
        JsonParser.optString(fieldsJs, "invoice_number"),
        JsonParser.optString(fieldsJs, "invoice_date"),
        JsonParser.getDouble(fieldsJs, "net"),
        JsonParser.getDouble(fieldsJs, "vat"),
        JsonParser.getDouble(fieldsJs, "gross"),
        JsonParser.getDouble(fieldsJs, "vat_rate")?.toInt(),
        JsonParser.optString(fieldsJs, "currency") ?: "EUR",
        JsonParser.optString(fieldsJs, "category"),
        JsonParser.optString(fieldsJs, "category_name"),
        JsonParser.optString(fieldsJs, "category_reason"),
        JsonParser.getDouble(fieldsJs, "eur_cents")?.toInt(),
        fieldsJs.optJSONObject("rate")?.let { r -> Rate(JsonParser.getDouble(r, "rate") ?: 0.0, JsonParser.optString(r, "month").orEmpty()) },
        JsonParser.parseList(fieldsJs.optJSONArray("all"), FieldParser),
        JsonParser.stringList(fieldsJs.optJSONArray("conflicts")),
        JsonParser.stringList(fieldsJs.optJSONArray("unreadable")),
    )
    val vatRatesJs = js.optJSONArray("vat_rates")
    // A missing array gives an empty list, and an element that is not a number is read by optInt
    // as 0.
    val vatRates = if (vatRatesJs != null) {
        (0 until vatRatesJs.length()).map { vatRatesJs.optInt(it) }
    } else {
        emptyList()
    }
    // The arguments are positional, so their order must match DocumentDetail's constructor
    // exactly.
    return DocumentDetail(
        id, name, mime, status, statusLabel, statusNote, inProgress, fields,
        JsonParser.optString(js, "model"),
        JsonParser.getDouble(js, "cost_usd"),
        JsonParser.parseList(js.optJSONArray("fixes"), FixParser),
        JsonParser.parseList(js.optJSONArray("categories"), CategoryParser),
        vatRates,
        JsonParser.parseList(js.optJSONArray("questions"), ParseQuestionRef.INSTANCE),
        JsonParser.parseList(js.optJSONArray("entries"), EntryParser),
        JsonParser.parseList(js.optJSONArray("trail"), TrailParser),
    )
}
