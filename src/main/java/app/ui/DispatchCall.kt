package app.ui

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Every value of kind, including 0, calls service.load() once.
 */
suspend fun dispatchCall(kind: Int, service: RequestRunner) {
    when (kind) {
        0 -> service.load()
        else -> service.load()
    }
}

/** dispatchCall as the suspend lambda PageLoader launches (a Function2 of scope and continuation). */
class DispatchCall(private val owner: RequestRunner, completion: Any?, private val kind: Int) : b7.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun e(p1: Any?, p2: Any?): Any? =
        suspend { dispatchCall(kind, owner) }.startCoroutineUninterceptedOrReturn(p2 as kotlin.coroutines.Continuation<Unit>)
}
