package app.ui

import app.api.DocumentDetail
import app.api.Fix
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** InvoiceApiCoroutine kind 3 (take a fix suggestion, POST korrektur {vorschlag}) under the name InvoiceFormContent builds it by, in compiled form. */
class ClickCallback(receipt: DocumentDetail, fix: Fix, onDone: b7.a_2, completion: Any?, kind: Int) : b7.c_2 {
    private val call = InvoiceApiCoroutine(receipt, fix, onDone, kind)

    @Suppress("UNCHECKED_CAST")
    override fun g(p1: Any?): Any? = call.startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
}
