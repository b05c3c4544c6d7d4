package app.ui;

/** MoneyFormat under the name InvoiceFormContent uses. */
public abstract class Formatter extends MoneyFormat {
}
