/*
 * Formats money, dates and status colors with German conventions. Amounts go through
 * formatDecimal, a German number format with a fixed count of fraction digits. Cent values get a
 * non-breaking space before the euro sign and a true minus sign when negative.
 */
package app.ui;

import java.text.NumberFormat;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

public abstract class MoneyFormat {
    public static final ZoneId zone;
    public static final DateTimeFormatter dateTimeFormatter;

    static {
        zone = ZoneId.of("Europe/Berlin");
        dateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm", Locale.GERMANY);
    }

    public static String formatAmount(Double d, String str) {
        if (d == null) {
            return "fehlt";
        }
        // A null currency counts as EUR, and EUR becomes the € sign while any other code is kept,
        // so 1234.5 with "USD" gives "1.234,50 USD".
        String currency = str == null ? "EUR" : str;
        if (currency.equals("EUR")) {
            currency = "€";
        } else if (str == null) {
            currency = "";
        }
        return formatDecimal(d.doubleValue(), 2) + ' ' + currency;
    }

    // Turns "yyyy-MM-dd..." into "dd.MM.yyyy"; other input is returned unchanged.
    public static String formatIsoDate(String iso) {
        final String substring = iso.substring(0, Math.min(10, iso.length()));
        List listR = k7.d_2.R(substring, "-");
        int size = listR.size();
        // Only a result with exactly three parts is reordered, last part first; otherwise the
        // whole input comes back, not the ten-character prefix.
        if (size == 3) {
            iso = listR.get(2) + "." + listR.get(1) + "." + listR.get(0);
        }
        return iso;
    }

    public static String formatCents(int i) {
        int abs = Math.abs(i);
        // For -1234 the absolute value 1234 becomes 12.34 and is formatted as "12,34 €", which is
        // then prefixed with U+2212.
        String str = formatDecimal(abs / 100.0d, 2) + "\u00a0€";
        if (i < 0) {
            return "\u2212" + str;
        }
        return str;
    }

    public static String formatEuroFromDouble(double d) {
        double d2 = d * 100;
        if (Double.isNaN(d2)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Values beyond the int range are clamped to its limits and the rest are rounded half up:
        // 0.125 gives 12.5, which rounds to 13 and shows "0,13 €", while -0.125 rounds to -12 and
        // shows "−0,12 €".
        return formatCents(d2 > Integer.MAX_VALUE ? Integer.MAX_VALUE : d2 < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) Math.round(d2));
    }

    public static String formatDecimal(double d, int i) {
        NumberFormat numberInstance = NumberFormat.getNumberInstance(Locale.GERMANY);
        numberInstance.setMinimumFractionDigits(i);
        numberInstance.setMaximumFractionDigits(i);
        return numberInstance.format(d);
    }

    /**
     * Unknown states fall back to textSecondary. A null state throws NullPointerException from the string
     * switch.
     */
    public static long statusColor(String state) {
        return switch (state) {
            case "eingegangen", "erkannt" -> ColorPalette.info;
            case "wartet", "frage", "pruefen" -> ColorPalette.warning;
            case "gebucht" -> ColorPalette.success;
            case "abgelehnt", "fehler", "storniert" -> ColorPalette.danger;
            default -> ColorPalette.textSecondary;
        };
    }
}
