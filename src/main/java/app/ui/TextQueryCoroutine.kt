/*
 * Sends a text to the server either as dictation meant to become an invoice (kind 0) or as a
 * question (kind 1), and writes the outcome into Compose state. Only the two-argument constructor
 * supplies a loading state, and kind 1 never touches it. e starts invoke as a coroutine with the
 * given continuation, so its caller receives either the result or the suspension marker.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.api.ApiClient
import app.api.AskResponse
import app.api.JsonParser
import app.coroutines.JsonMapper as ItemMapper
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// kind 0: diktierter Text wird zur Rechnung, kind 1: Frage an den Server
class TextQueryCoroutine private constructor(
    private val kind: Int,
    private val loading: MutableState<Boolean>?,
    private val message: MutableState<Any?>,
) : b7.e_2 {

    constructor(loading: MutableState<Boolean>, message: MutableState<Any?>) : this(0, loading, message)

    constructor(message: MutableState<Any?>) : this(1, null, message)

    /** The request as a suspend function of the text in compiled form (e takes the text and the continuation). */
    @Suppress("UNCHECKED_CAST")
    override fun e(p1: Any?, p2: Any?): Any? = suspend { invoke(p1 as String) }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)

    suspend operator fun invoke(p1: String): Any? {
        if (kind == 0) {
            val response = ApiClient.postJson("diktat", mapOf("text" to p1))
            val invoiceJson = response.optJSONObject("invoice")
            val invoice = if (invoiceJson != null) JsonParser.parseInvoice(invoiceJson) else null
            // This line is reached only after postJson returns, so an exception leaves loading as
            // it was.
            loading!!.value = false
            message.value = invoice
            // Example: a response without an "invoice" object sets message to null and returns the
            // server's message text. A parsed invoice is stored, and null is returned.
            return if (invoice == null) response.optString("message") else null
        } else {
            val response = ApiClient.postJson("frage", mapOf("text" to p1))
            // A missing "message" becomes an empty string, and hits are mapped with
            // ItemMapper(14). Kind 1 always returns null, and its result is read from message.
            message.value = AskResponse(
                JsonParser.optString(response, "message") ?: "",
                JsonParser.parseList(response.optJSONArray("hits"), ItemMapper(14)),
                JsonParser.optInt(response, "total"),
            )
            return null
        }
    }
}
