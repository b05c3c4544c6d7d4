package app.ui

/** ContentState (the overlay host) under the name InvoiceScreenContent gives the dictation's opener. */
interface DictationHandler
