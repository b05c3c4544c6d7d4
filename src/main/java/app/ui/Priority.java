package app.ui;

/** ButtonStyle under the name InvoiceFormContent uses (ButtonStyle implements it). */
public interface Priority {
    ButtonStyle Primary = ButtonStyle.Primary, Secondary = ButtonStyle.Secondary, Danger = ButtonStyle.Danger;
}
