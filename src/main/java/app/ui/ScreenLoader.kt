package app.ui

// RequestRunner under the names PageLoader (Owner), ScreenContent2 (ReceiptsModel) and InvoiceScreenContent (InvoiceListState) use.

interface Owner {
    val message: String?
    val errorMessage: String? get() = message

    suspend fun load()
}

interface ReceiptsModel : Owner

interface InvoiceListState : Owner

/** The loader under the name SuspendTask uses. */
typealias JobRepository = Owner
