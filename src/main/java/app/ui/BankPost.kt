/*
 * Sends the chosen option's value as "art" for one bank transaction and returns the server's
 * message.
 */
package app.ui

import app.api.ApiClient
import app.api.BankTransaction
import app.api.Helpers
import app.api.Option

// bank/{id} mit der gewaehlten Art senden, danach next() aufrufen
internal class BankPost(
    private val config: BankTransaction,
    private val item: Option,
    private val next: suspend () -> Any?,
) {
    suspend operator fun invoke(): String {
        val r = ApiClient.postJson(Helpers.joinStringInt("bank/", config.id), mapOf(Pair("art", item.value)))
        // Runs only after the post returns; if postJson throws, next() is never called.
        next()
        return r.optString("message")
    }
}
