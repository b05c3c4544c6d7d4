// Stand-in for Compose's intl LocaleList under its obfuscated name (Q = its locales).
package m4;

public class b_2 {
    public final Object Q;

    public b_2(java.util.List<a_2> locales) {
        Q = locales;
    }
}
