/*
 * Sends the user's corrected invoice fields for one document to "belege/{id}/korrektur" and
 * returns the server's message. Text fields are posted exactly as typed, including the amounts.
 * The vat rate and the category are held in untyped states and are cast when the body is built.
 * refreshSession runs only after the post returns. SubmitCorrectionCall casts its state arguments
 * and starts the same function.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.api.ApiClient
import app.api.Category
import app.api.DocumentDetail
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

suspend fun submitCorrectionCall(
    doc: DocumentDetail,
    refreshSession: () -> Unit,
    supplier: MutableState<String>,
    invoiceNumber: MutableState<String>,
    invoiceDate: MutableState<String>,
    net: MutableState<String>,
    vat: MutableState<String>,
    gross: MutableState<String>,
    vatRate: MutableState<Any>,
    currency: MutableState<String>,
    category: MutableState<Any>,
): String {
    val path = "belege/${doc.id}/korrektur"
    // vatRate.value must be a Number and category.value a Category; otherwise the cast throws
    // before any request is sent. A rate of 19.0 is sent as "19". Currency "eur" becomes "EUR",
    // and Locale.ROOT keeps the result the same on every device locale.
    val body = mapOf(
        "supplier" to supplier.value,
        "invoice_number" to invoiceNumber.value,
        "invoice_date" to invoiceDate.value,
        "net" to net.value,
        "vat" to vat.value,
        "gross" to gross.value,
        "vat_rate" to (vatRate.value as Number).toInt().toString(),
        "currency" to currency.value.uppercase(Locale.ROOT),
        "category" to (category.value as Category).key,
    )
    val js = ApiClient.postJson(path, body)
    // If postJson throws, no refresh happens, so the screen keeps the unsaved edits.
    refreshSession()
    return js.optString("message")
}

/** submitCorrectionCall as the suspend function InvoiceFormContent builds ("Korrigieren und buchen"), in compiled form (g takes the continuation). */
@Suppress("UNCHECKED_CAST")
class SubmitCorrectionCall(
    private val doc: DocumentDetail, private val onSubmit: b7.a_2, private val supplier: j2.a1_2, private val invoiceNumber: j2.a1_2,
    private val invoiceDate: j2.a1_2, private val net: j2.a1_2, private val vat: j2.a1_2, private val gross: j2.a1_2, private val vatRate: j2.a1_2,
    private val currency: j2.a1_2, private val category: j2.a1_2, completion: Any?,
) : b7.c_2 {
    /**
     * The cast is unchecked, so a state holding a non-String only fails later, when its value is
     * read.
     */
    private fun text(state: j2.a1_2) = state as MutableState<String>

    override fun g(p1: Any?): Any? = suspend {
        submitCorrectionCall(doc, { onSubmit.i() }, text(supplier), text(invoiceNumber), text(invoiceDate), text(net), text(vat), text(gross),
            vatRate as MutableState<Any>, text(currency), category as MutableState<Any>)
    }.startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
}
