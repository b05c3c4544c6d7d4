/*
 * Fetches one of three overview pages from ApiClient, chosen by kind, and turns the JSON reply
 * into BankPage, DocumentList or Euer. The single integer in pageSource is sent as the "seite"
 * query value for the first two and as "jahr" for the third, so the same state holds a page number
 * or a year depending on kind. The result is typed Any, so callers must cast it according to the
 * kind they passed.
 */
package app.ui

import androidx.compose.runtime.MutableIntState
import app.api.ApiClient
import app.api.BankPage
import app.api.DocumentList
import app.api.Euer
import app.api.EuerRowParser
import app.api.JsonParser
import app.api.ParseDocumentRef
import app.api.ParseTransactionRef

suspend fun fetchOverviewCall(kind: Int, pageSource: MutableIntState): Any {
    // Only 0 and 1 are matched exactly; any other kind, such as 2 or -1, takes the "euer" branch.
    return when (kind) {
        0 -> {
            val api = ApiClient
            // The state is read once, when the request starts, as a decimal string, so a page
            // value of 3 is sent as "3".
            val js = api.get("bank", mapOf("seite" to pageSource.intValue.toString()))
            BankPage(
                JsonParser.parseList(js.optJSONArray("open"), ParseTransactionRef.INSTANCE),
                JsonParser.parseList(js.optJSONArray("done"), ParseTransactionRef.INSTANCE),
                JsonParser.optInt(js, "page"),
                JsonParser.optInt(js, "last_page"),
            )
        }
        1 -> {
            val api = ApiClient
            val js = api.get("belege", mapOf("seite" to pageSource.intValue.toString()))
            DocumentList(
                JsonParser.parseList(js.optJSONArray("documents"), ParseDocumentRef.INSTANCE),
                JsonParser.optInt(js, "page"),
                JsonParser.optInt(js, "last_page"),
                JsonParser.optInt(js, "total"),
            )
        }
        else -> {
            val api = ApiClient
            // Here the same state value is sent as a year, so 2024 in pageSource asks for that
            // year's figures.
            val js = api.get("euer", mapOf("jahr" to pageSource.intValue.toString()))
            Euer(
                JsonParser.optInt(js, "year"),
                JsonParser.parseList(js.optJSONArray("income"), EuerRowParser.INSTANCE),
                JsonParser.parseList(js.optJSONArray("expenses"), EuerRowParser.INSTANCE),
                JsonParser.optInt(js, "income_total"),
                JsonParser.optInt(js, "expense_total"),
                JsonParser.optInt(js, "result"),
                JsonParser.optInt(js, "vat_out"),
                JsonParser.optInt(js, "vat_in"),
                JsonParser.optInt(js, "vat_balance"),
                JsonParser.optInt(js, "bank_offen"),
            )
        }
    }
}
