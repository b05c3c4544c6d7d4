/*
 * Carries an API failure as a checked exception with a message, an optional number and an integer
 * code; fullMessage joins the message and the number for display.
 */
package app.api;

import java.util.Map;

public final class ApiException extends Exception {
    public final String message;
    public final String number;
    public final int code;

    // Default-argument mask: bit 2 drops `number`, bit 4 drops `code`.
    public ApiException(int code, int mask, String message, String number) {
        // Example: mask 6 sets both bits, so number becomes null and code becomes 0, whatever
        // values were passed in.
        this(message, (mask & 2) != 0 ? null : number, (mask & 4) != 0 ? 0 : code, o6.u_2.Q);
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

    public ApiException(String message, String number, int code, Map extras) {
        super(message);
        this.message = message;
        this.number = number;
        this.code = code;
    }

    public final String fullMessage() {
        String myMessage = this.message;
        String n = this.number;
        // With message "Timeout" and number "17" this returns "Timeout Nummer: 17"; a null number
        // returns the message alone.
        return n != null ? myMessage + " Nummer: " + n : myMessage;
    }
}
