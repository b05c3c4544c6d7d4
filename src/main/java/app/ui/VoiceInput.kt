/*
 * Shows a dialog where the user speaks or types text and sends it through a suspend request. The
 * speech state, the recognizer check, the focus object and the busy flag are all remembered, so
 * they outlive recompositions. They are passed together to VoiceInputContent, which draws the body
 * and runs the request.
 */
package app.ui

import android.speech.SpeechRecognizer
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.speech.SpeechInputState

/**
 * The voice or text input over the content (VoiceInputContent): the words spoken or typed go to request (a suspend function of the text in
 * compiled form); when it is done without a message the input closes. Without a recognizer on the phone only typing is offered.
 */
@Composable
fun VoiceInput(title: String, hint: String, button: String, maxLength: Int, onClose: () -> Any?, request: b7.e_2) {
    val composer = currentComposer
    val context = composer.host.context
    val speech = remember { SpeechInputState(context) }
    // Checked once per composition lifetime; a recognizer installed while the dialog is open is
    // not noticed.
    val available = remember { SpeechRecognizer.isRecognitionAvailable(context) }
    val focus = remember { a3.s_2() }
    val busy = remember { j2.x_2.r(false) }
    // The permission result is forwarded to the callback of kind 0 with the same speech state.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { MicPermissionCallback(speech, 0).invoke(it) }
    // Keyed on speech, so the effect is set up once and disposed when the dialog leaves
    // composition.
    j2.x_2.disposableEffect(speech, MicPermissionCallback(speech, 1), composer)
    j2.x_2.launchedEffect(available, LaunchedLambda(available, focus, null), composer)
    // The recognized or typed text is read during composition, so each change recomposes the
    // dialog.
    val text = speech.text.value as String
    DialogCard(title, { onClose() }) {
        // Sending is allowed only when the text is not blank. Closing from inside the content also
        // calls onClose.
        VoiceInputContent(hint, available, speech, focus, maxLength, context, launcher, button, text.isNotBlank(), request, text,
            { onClose(); n6.m_2.a }, busy).d(ColumnScopeInstance, composer, 0)
    }
}
