/*
 * Exposes a bank page's open transactions as one list.
 */
package app.api

/** The open bank transactions of a bank page (BankPage.open). */
interface OpenTransactions {
    val transactions: List<BankTransaction>
}
