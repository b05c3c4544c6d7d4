// Stand-in for Compose foundation's TextFieldSelectionManager under an invented name (the text-selection menu's state; nothing builds one here).
package app.classify

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.selection.HandleState

open class Updater {
    var value = TextFieldValue(AnnotatedString(""), TextRange(0, 0))
    var clipboard: Clipboard? = null
    var lastSelection: TextRange? = null
    var completed = false
    @JvmField
    val enabledState = mutableStateOf(true)
    @JvmField
    var selection: app.text.TextRange? = null
    @JvmField
    var density: app.offsets.Density? = null
    @JvmField
    var classifierHelper: TextClassifierHelper? = null

    fun createValue(text: AnnotatedString, selection: TextRange) = TextFieldValue(text, selection)

    fun onValueChange(newValue: TextFieldValue) {
        value = newValue
    }

    fun setHandleState(state: HandleState) {}

    fun prepare() {}

    fun complete() {}

    fun update() {}

    fun currentText(): app.text.TextInfo? = app.text.TextInfo(value.text)
}
