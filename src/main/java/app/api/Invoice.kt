/*
 * Gives screens two views of one invoice: Invoice exposes only id, and DraftInvoice adds nothing
 * to it. InvoiceDetails fills both from JsonParser.parseInvoice, where missing numbers arrive as
 * 0.0 and missing text as "" or null.
 */
package app.api

/** An invoice as the app reads it (rechnungen, diktat); InvoiceDetails is the one class, Invoice and DraftInvoice its names. */
interface Invoice {
    val id: Int
}

interface DraftInvoice : Invoice

data class InvoiceDetails(
    override val id: Int,
    @JvmField val number: String,
    @JvmField val subtitle: String?,
    @JvmField val status: String,
    @JvmField val total: Double,
    @JvmField val dueDate: String?,
    @JvmField val items: List<InvoiceItem>,
    @JvmField val net: Double,
    @JvmField val tax: Double,
    @JvmField val overdue: Boolean,
    @JvmField val missingFields: List<String>,
    @JvmField val canIssue: Boolean,
) : DraftInvoice
