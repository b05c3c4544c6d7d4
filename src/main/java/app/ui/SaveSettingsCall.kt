/*
 * Posts the settings form to "einstellungen" as JSON and returns the server's "message" text. Only
 * after the post returns does it clear the entered API key, reset the remove flag and run
 * onSuccess. If postJson throws, the states stay as typed and onSuccess does not run.
 * SaveSettingsCall casts its untyped arguments to the MutableState types and starts the same
 * function.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.api.ApiClient
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

suspend fun saveSettingsCall(
    onSuccess: suspend () -> Unit,
    modelSetting: MutableState<String>,
    fallbackModelSetting: MutableState<String>,
    promptSetting: MutableState<String>,
    removeKeySetting: MutableState<Boolean>,
    apiKeySetting: MutableState<String>,
): String {
    // remove_key is sent as "1" or "0". A key made only of spaces counts as blank and is left out.
    val pairs = mutableMapOf(
        "model" to modelSetting.value,
        "fallback_model" to fallbackModelSetting.value,
        "prompt" to promptSetting.value,
        "remove_key" to if (removeKeySetting.value) "1" else "0",
    )
    // The API key is only sent when one was entered
    if (apiKeySetting.value.isNotBlank()) pairs["api_key"] = apiKeySetting.value.trim()
    val b = ApiClient.postJson("einstellungen", pairs)
    // Clearing the key means a later save sends no api_key unless the user types one again.
    apiKeySetting.value = ""
    removeKeySetting.value = false
    onSuccess()
    // optString yields an empty string when the reply has no message.
    return b.optString("message")
}

/** saveSettingsCall as the class ApiKeyCardContent builds: a suspend function in compiled form (g takes the continuation). */
@Suppress("UNCHECKED_CAST")
class SaveSettingsCall(onSuccess: Any?, model: j2.a1_2, fallbackModel: j2.a1_2, prompt: j2.a1_2, removeKey: j2.a1_2, apiKey: j2.a1_2,
    completion: Any?) : b7.c_2 {
    private val call: suspend () -> Any? = {
        saveSettingsCall(onSuccess as suspend () -> Unit, model as MutableState<String>, fallbackModel as MutableState<String>,
            prompt as MutableState<String>, removeKey as MutableState<Boolean>, apiKey as MutableState<String>)
    }

    override fun g(p1: Any?): Any? = call.startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
}
