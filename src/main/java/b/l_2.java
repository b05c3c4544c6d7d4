package b;

/** AuthManager's check under its obfuscated name: a 401 ends the session. */
public final class l_2 {
    public static void c(Exception e) {
        app.auth.AuthManager.logoutOnUnauthorized(e);
    }
}
