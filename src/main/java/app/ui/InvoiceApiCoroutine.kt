/*
 * Runs one of five invoice or receipt requests as a suspend function, chosen by kind. The first
 * constructor stores the invoice as subject and leaves input null, for kinds 0 and 4. The second
 * stores a callback as subject plus an input, for kinds 1 to 3. invoke casts subject, target and
 * input to the types its branch expects, so a kind paired with the other constructor fails with a
 * ClassCastException.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.api.ApiClient
import app.api.DocumentDetail
import app.api.Fix
import app.api.Invoice
import app.api.JsonParser
import app.api.Option
import app.api.Question

// Anfragen zu Rechnungen und Belegen, ausgewählt über [kind]
class InvoiceApiCoroutine private constructor(
    private val kind: Int,
    private val subject: Any?,
    private val target: Any?,
    private val input: Any?,
) : suspend () -> Any? {

    /**
     * Used by kind 0 and by the final branch, which reads subject as the invoice whose id goes
     * into the path.
     */
    constructor(invoice: Invoice, target: Any?, kind: Int) : this(kind, invoice, target, null)

    /**
     * The callback is typed loosely here. Kinds 1 and 2 cast it to a one-argument function, and
     * kind 3 casts it to a no-argument one.
     */
    constructor(input: Any?, target: Any?, callback: Function<*>, kind: Int) : this(kind, callback, target, input)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Kind 0 reloads the invoice from the server, writes the parsed result into the
                // state passed as target, and returns Unit.
                val invoiceState = target as MutableState<Any?>
                val json = ApiClient.get("rechnungen/${(subject as Invoice).id}").getJSONObject("invoice")
                invoiceState.value = JsonParser.parseInvoice(json)
                return Unit
            }
            1 -> {
                // Kinds 1 and 2 differ only in where the answer text comes from: typed text held
                // in a MutableState, or the chosen Option's value.
                return sendAnswer(
                    target as Question,
                    subject as (Any?) -> Any?,
                    (input as MutableState<String>).value,
                )
            }
            2 -> {
                return sendAnswer(target as Question, subject as (Any?) -> Any?, (input as Option).value)
            }
            3 -> {
                val path = "belege/${(input as DocumentDetail).id}/korrektur"
                // The callback runs only after postJson returns, so an exception from the request
                // skips it.
                val response = ApiClient.postJson(path, mapOf("vorschlag" to (target as Fix).key))
                (subject as () -> Any?)()
                return response.optString("message")
            }
            else -> {
                // Every kind other than 0 to 3 lands here. The target suspend callback is awaited
                // before the server message is returned.
                val response = ApiClient.postJson("rechnungen/${(subject as Invoice).id}/stellen")
                (target as suspend () -> Any?)()
                return response.optString("message")
            }
        }
    }
}
