// Stand-in for Compose's intl Locale under its obfuscated name (a = the platform locale).
package m4;

public class a_2 {
    public final java.util.Locale a;

    public a_2(java.util.Locale locale) {
        a = locale;
    }
}
