package app.api

import app.ui.BookingOp

/** "Stornieren" (POST buchungen/{id}/storno) or, with rebook, "Stornieren und neu buchen" (buchungen/{id}/neu); returns the server's message. */
suspend fun reverseEntry(entry: Entry, rebook: Boolean): String = BookingOp(if (rebook) 1 else 0, entry) {}()
