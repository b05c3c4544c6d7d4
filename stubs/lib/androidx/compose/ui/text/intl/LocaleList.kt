// Stand-in for Compose's intl LocaleList (current = the platform's locales).
package androidx.compose.ui.text.intl

class Locale(val platformLocale: java.util.Locale)

open class LocaleList(val localeList: List<Locale>) {
    companion object {
        /**
         * Only the default locale here, not the platform's whole list.
         */
        val current: LocaleList get() = LocaleList(listOf(Locale(java.util.Locale.getDefault())))
    }
}
