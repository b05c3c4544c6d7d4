package app.ui;

/** TextStyles under the names DeleteNoticeLambda and InvoiceFormContent use: secondary is the caption style. */
public abstract class Color extends TextStyles {
    public static final f4.n0_2 secondary = captionStyle;
}
