/*
 * Posts either a booking or a cancellation for one entry, notifies the listener, and returns the
 * server's message.
 */
package app.ui

import app.api.ApiClient
import app.api.Entry
import app.api.Helpers

// Buchen (buchungen/{id}/neu) bzw. stornieren (buchungen/{id}/storno).
internal class BookingOp(
    private val mode: Int,
    private val session: Entry,
    private val listener: () -> Unit,
) {
    suspend operator fun invoke(): String {
        // Mode 0 picks the storno path; every other mode, e.g. 1 or 2, books.
        val path = if (mode == 0) Helpers.joinThreeParts(session.id, "buchungen/", "/storno") else Helpers.joinThreeParts(session.id, "buchungen/", "/neu")
        val response = ApiClient.postJson(path)
        listener.invoke()
        return response.optString("message")
    }
}
