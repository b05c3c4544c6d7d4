package app.ui;

/** MoneyFormat under the name ComposeContentLambda uses; formatNumber is formatDecimal. */
public abstract class Formats extends MoneyFormat {
    public static String formatNumber(double d, int digits) {
        return formatDecimal(d, digits);
    }
}
