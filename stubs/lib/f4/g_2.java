// Stand-in for Compose's AnnotatedString under its obfuscated name: Q = the text, R = its annotations.
package f4;

public class g_2 {
    public final String Q;
    public final java.util.List<?> R;

    public g_2(String text) {
        Q = text;
        R = java.util.Collections.emptyList();
    }
}
