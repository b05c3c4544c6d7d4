// Stand-in for the library time formatter in Helpers.appendTime (an unused R8 outline).
package app.format;

public final class Formats {
    public static String format(long millis) {
        return String.valueOf(millis);
    }
}
