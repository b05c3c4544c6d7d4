// Stand-in for Compose's intl LocaleList under an invented name (= androidx.compose.ui.text.intl.LocaleList).
package app.platform;

public class PlatformServices extends androidx.compose.ui.text.intl.LocaleList {
    public PlatformServices(java.util.List<androidx.compose.ui.text.intl.Locale> localeList) {
        super(localeList);
    }
}
