package app.ui

/**
 * Every value of kind, including 0, calls service.load() once.
 */
suspend fun dispatchCall(kind: Int, service: RequestRunner) {
    when (kind) {
        0 -> service.load()
        else -> service.load()
    }
}
