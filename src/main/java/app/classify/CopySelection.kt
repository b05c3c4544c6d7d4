/*
 * Copies the selected text of an Updater's value to its clipboard. With force, it then collapses
 * the selection at its end through onValueChange.
 */
package app.classify

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.getSelectedText
import app.clip.toClipEntry
import app.selection.HandleState

/**
 * Puts the selected text on the clipboard; with [force], afterwards collapses the
 * selection to its end and hides the handles.
 */
suspend fun Updater.copySelection(force: Boolean) {
    // A collapsed selection has nothing to copy, so the clipboard and the value stay untouched.
    if (value.selection.collapsed) {
        return
    }
    // With no clipboard nothing is copied, yet force still collapses the selection.
    clipboard?.setClipEntry(value.getSelectedText().toClipEntry())
    if (force) {
        val end = value.selection.end
        // A selection of 3..8 becomes 8..8, and the text itself is unchanged.
        val newValue = createValue(value.annotatedString, TextRange(end, end))
        onValueChange(newValue)
        // Keeps lastSelection equal to the collapsed range just sent.
        lastSelection = newValue.selection
        setHandleState(HandleState.None)
    }
}
