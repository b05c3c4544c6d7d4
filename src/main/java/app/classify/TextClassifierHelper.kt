package app.classify

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.CoroutineContext
import androidx.compose.ui.text.intl.LocaleList as ComposeLocaleList

class TextClassifierHelper(
    val coroutineScope: CoroutineContext,
    val context: Context,
    val settings: SettingsStore,
    val localeSource: ComposeLocaleList?,
) {

    val classifierMutex: Mutex = Mutex()
    @JvmField
    val cachedResult: MutableState<TextClassificationResult?> = mutableStateOf(null)
    var classifier: TextClassifier? = null
    val classifierLock = Any()

    /** The mutex and the lock under the names the text context menu reads. */
    @JvmField
    val mutex: app.sync.Mutex = app.sync.Lock(classifierMutex)
    @JvmField
    val lock = classifierLock

    /**
     * Returns the locale list for text classification: the configured locales if present,
     * otherwise the first of the current system locales. Computed on every call.
     */
    fun locales(): LocaleList {
        val source = localeSource
        if (source != null) {
            // Configured locales keep their order, so the first stays the preferred one.
            val platformLocales = source.localeList.map { locale -> locale.platformLocale }.toTypedArray()
            return LocaleList(*platformLocales)
        }
        return LocaleList(ComposeLocaleList.current.localeList[0].platformLocale)
    }

    /** Classifies the selected text unless the same text and selection are already cached. */
    suspend fun classifyCached(text: CharSequence, selection: TextRange, textClassifier: TextClassifier) {
        // The lock is released before classifyText, so a slow classification does not block
        // others; two callers may then classify the same input.
        classifierMutex.withLock {
            val cached = cachedResult.value
            // A hit needs both the same selection and equal text; only then is the classifier
            // skipped.
            if (cached != null && cached.selection == selection.packedValue && cached.text == text) {
                return
            }
        }
        val classification = textClassifier.classifyText(
            TextClassification.Request.Builder(text, selection.start, selection.end)
                .setDefaultLocales(locales())
                .build()
        )
        // The result is stored unconditionally, so the last call to finish wins the cache.
        classifierMutex.withLock {
            cachedResult.value = TextClassificationResult(text, selection.packedValue, classification)
        }
    }
}
