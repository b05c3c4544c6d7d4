package app.ui

import androidx.compose.runtime.MutableState
import app.api.ApiClient

suspend fun saveSettingsCall(
    onSuccess: suspend () -> Unit,
    modelSetting: MutableState<String>,
    fallbackModelSetting: MutableState<String>,
    promptSetting: MutableState<String>,
    removeKeySetting: MutableState<Boolean>,
    apiKeySetting: MutableState<String>,
): String {
    val pairs = mutableMapOf(
        "model" to modelSetting.value,
        "fallback_model" to fallbackModelSetting.value,
        "prompt" to promptSetting.value,
        "remove_key" to if (removeKeySetting.value) "1" else "0",
    )
    // The API key is only sent when one was entered
    if (apiKeySetting.value.isNotEmpty()) pairs["api_key"] = apiKeySetting.value.trim()
    val b = ApiClient.postJson("einstellungen", pairs)
    // Cleared only after postJson returns, so a request that throws leaves the entered key and
    // remove flag in place.
    apiKeySetting.value = ""
    removeKeySetting.value = false
    onSuccess()
    return b.optString("message")
}
