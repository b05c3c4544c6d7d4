package app.ui;

/** Corner radius of large fields in dp (the voice input field). */
public abstract class FinanceSpacing {
    public static final float financeRadiusLarge = 12;
}
