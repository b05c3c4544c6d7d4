package b;

import app.api.ApiException;
import app.auth.ErrorReporter;
import app.auth.State;

/** The busy flag and the message under their obfuscated name: c = the flag, c(text) shows a message, a(e) a failure. */
public final class c_2 {
    public static final j2.i1_2 c = (j2.i1_2) app.core.AppFlags.loading;

    public static void c(String text) {
        State.showMessage(text);
    }

    /** The server's message for an ApiException; anything else is reported. */
    public static void a(Exception e) {
        if (e instanceof ApiException) {
            State.showMessage(((ApiException) e).fullMessage());
        } else {
            ErrorReporter.report(e);
        }
    }
}
