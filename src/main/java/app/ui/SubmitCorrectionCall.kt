package app.ui

import androidx.compose.runtime.MutableState
import app.api.ApiClient
import app.api.Category
import app.api.DocumentDetail
import java.util.Locale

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
    // Runs only after the post succeeds; a thrown error skips the refresh.
    refreshSession()
    return js.optString("message")
}
