package b;

/** The app-wide scope under its obfuscated name. */
public final class m_2 {
    public static final l7.v_2 a = app.auth.AppScope.scope;
}
