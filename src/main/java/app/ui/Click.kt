package app.ui

import app.api.Invoice
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** InvoiceApiCoroutine under the name Java builds it by, as a suspend function in compiled form (g takes the continuation). */
class Click(invoice: Invoice, target: Any?, completion: Any?, kind: Int) : b7.c_2 {
    private val call = InvoiceApiCoroutine(invoice, target, kind)

    @Suppress("UNCHECKED_CAST")
    override fun g(p1: Any?): Any? = call.startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
}
