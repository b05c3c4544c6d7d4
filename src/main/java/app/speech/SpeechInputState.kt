/*
 * Drives one German speech recognizer for a text field. toggleListening starts or stops it, and
 * the listener writes each partial and final result into text after the words that were there when
 * listening began. Errors turn into a message. recording tracks whether listening is on, and
 * release destroys the recognizer, after which toggleListening creates a new one.
 */
package app.speech

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer

/** The voice input: a SpeechRecognizer whose words are added to text; message tells what went wrong. */
class SpeechInputState(private val context: Context) {
    /** The text of the voice or text input, as TextLambda writes it. */
    @JvmField
    val text: j2.a1_2 = j2.x_2.r("")

    @JvmField
    val message: j2.a1_2 = j2.x_2.r(null)
    private val recording: j2.a1_2 = j2.x_2.r(false)
    private var recognizer: SpeechRecognizer? = null
    private var before = ""

    fun isRecording() = recording.value == true

    /** Starts listening; while recording, stops. */
    fun toggleListening() {
        if (isRecording()) {
            recognizer?.stopListening()
            recording.value = false
            return
        }
        // The recognizer is created once and then reused, and the listener is attached only when
        // it is created.
        val r = recognizer ?: SpeechRecognizer.createSpeechRecognizer(context).also { it.setRecognitionListener(listener); recognizer = it }
        // The text from before listening is kept so that each result replaces the previous partial
        // instead of adding to it.
        before = text.value as String
        message.value = null
        recording.value = true
        r.startListening(Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).putExtra(RecognizerIntent.EXTRA_LANGUAGE, "de-DE")
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM).putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true))
    }

    /** Lets go of the recognizer. */
    fun release() {
        recognizer?.destroy()
        recognizer = null
        recording.value = false
    }

    private fun heard(results: Bundle?) {
        // Only the first result is used. With before "Rechnung an", the partials "Müller" and then
        // "Müller GmbH" give "Rechnung an Müller GmbH", not the name twice; trim drops the leading
        // space when before is empty.
        results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()?.let { text.value = "$before $it".trim() }
    }

    private val listener = object : RecognitionListener {
        override fun onResults(results: Bundle?) {
            heard(results)
            recording.value = false
        }

        override fun onPartialResults(results: Bundle?) = heard(results)

        override fun onError(error: Int) {
            recording.value = false
            // No match and speech timeout get a hint to speak again or type; every other error
            // gets the general message.
            message.value = if (error == SpeechRecognizer.ERROR_NO_MATCH || error == SpeechRecognizer.ERROR_SPEECH_TIMEOUT)
                "Ich habe nichts verstanden. Sprich noch einmal oder tipp den Text ein." else "Die Spracherkennung hat gerade nicht geklappt."
        }

        override fun onReadyForSpeech(params: Bundle?) {}
        override fun onBeginningOfSpeech() {}
        override fun onRmsChanged(rmsdB: Float) {}
        override fun onBufferReceived(buffer: ByteArray?) {}
        override fun onEndOfSpeech() {}
        override fun onEvent(eventType: Int, params: Bundle?) {}
    }
}
