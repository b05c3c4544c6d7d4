// Stand-in for Compose's TextFieldValue and its getSelectedText (for the text-selection code that names them).
package androidx.compose.ui.text.input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange

class TextFieldValue(val annotatedString: AnnotatedString, val selection: TextRange) {
    val text: String get() = annotatedString.Q
}

/**
 * Styles are dropped here; Compose's keeps those inside the selection.
 */
fun TextFieldValue.getSelectedText(): AnnotatedString = f4.g_2(text.substring(selection.min, selection.max))
