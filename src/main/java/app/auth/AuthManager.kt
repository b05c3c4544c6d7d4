/*
 * Keeps the signed-in session: login by email and password or by a scanned code, refreshing the
 * current user, and logout. Both login paths pass the JSON reply to storeLogin. storeLogin
 * encrypts and saves the token, fills the observable user, tenant, loggedIn and isLoading state,
 * and points the upload queue at the user's email. clearSession undoes the stored and observable
 * parts, and logout also empties the upload queue.
 */
package app.auth

import android.os.Build
import android.util.Base64
import androidx.compose.runtime.mutableStateOf
import app.api.ApiClient
import app.api.ApiException
import app.api.JsonParser
import app.api.Tenant
import app.api.UploadQueue
import app.api.User
import app.coroutines.JsonRequest
import java.net.URLDecoder
import javax.crypto.Cipher
import org.json.JSONObject

object AuthManager {
    /** Set while the app has sent the user to a picker or a permission dialog, so returning doesn't lock it. */
    @JvmField
    var paused = false
    /**
     * These are Compose state holders, so UI that reads them recomposes whenever they are written.
     */
    @JvmField
    val loggedIn = mutableStateOf(false)
    @JvmField
    val isLoading = mutableStateOf(false)
    @JvmField
    val userState = mutableStateOf<User?>(null)
    @JvmField
    val tenantState = mutableStateOf<Tenant?>(null)

    fun storeLogin(obj: JSONObject) {
        val token = obj.getString("token")
        // In encrypt mode without explicit parameters, GCM picks a fresh IV. That IV is saved next
        // to the ciphertext because decryption needs both.
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, JsonParser.secretKey())
        val encrypted = cipher.doFinal(token.toByteArray(Charsets.UTF_8))
        JsonParser.preferences.edit()
            .putString("token", Base64.encodeToString(encrypted, Base64.NO_WRAP))
            .putString("iv", Base64.encodeToString(cipher.iv, Base64.NO_WRAP)).apply()
        userState.value = JsonParser.parseUser(obj.optJSONObject("user"))
        val tenantObj = obj.optJSONObject("tenant")
        tenantState.value = if (tenantObj != null) Tenant(
            JsonParser.optString(tenantObj, "name"),
            tenantObj.optBoolean("small_business", false)) else null
        userState.value?.let { user: User ->
            UploadQueue.setOwner(user.email)
        }
        loggedIn.value = true
        // isLoading stays true until setLoading(false) or clearSession resets it.
        isLoading.value = true
        UploadQueue.refreshQueueState()
    }

    fun clearSession() {
        JsonParser.preferences.edit().remove("token").remove("iv").apply()
        userState.value = null
        tenantState.value = null
        loggedIn.value = false
        isLoading.value = false
    }

    @JvmStatic
    fun logoutOnUnauthorized(e: Exception) {
        // Only a 401 ApiException ends the session; any other error leaves it untouched.
        if (e is ApiException && e.code == 401) {
            clearSession()
        }
    }

    @JvmStatic
    fun setLoading(active: Boolean) {
        isLoading.value = active
    }

    suspend fun loginWithEmail(email: String, password: String) {
        // The device label is cut to 100 characters, so after the 8-character prefix at most 92
        // characters of the model remain. A reply that is not a JSONObject throws at the cast
        // below.
        val obj = ApiClient.sendRequest(
            "anmelden", false,
            JsonRequest(
                1,
                mapOf("email" to email, "password" to password,
                    "geraet" to "Android ${Build.MODEL}".take(100))))
        storeLogin((obj) as JSONObject)
    }

    suspend fun loginFromScan(scanned: String) {
        // For example, "x?a=1&code=AB%2BC#top" gives the query "a=1&code=AB%2BC" and the code
        // "AB%2BC", which URL-decodes to "AB+C". With no '?' or an empty code value, the whole
        // trimmed scan is sent instead.
        val query = scanned.substringAfter('?', "").substringBefore('#')
        val code = query.split('&').find { entry ->
            entry.startsWith("code=")
        }?.let { param -> if (param.startsWith("code=")) param.substring(5) else param }
        val loginCode = if (!code.isNullOrEmpty()) URLDecoder.decode(code, "UTF-8") else scanned.trim()
        val obj = ApiClient.sendRequest(
            "anmelden-code", false,
            JsonRequest(
                1,
                mapOf("code" to loginCode,
                    "geraet" to "Android ${Build.MODEL}".take(100))))
        storeLogin((obj) as JSONObject)
    }

    suspend fun logout() {
        try {
            // Only ApiException is swallowed here; any other exception skips clearing the session
            // and the queue.
            ApiClient.postJson("abmelden")
        } catch (e: ApiException) {
            // The local session is cleared even if the server call fails
        }
        clearSession()
        UploadQueue.clearQueue()
    }

    suspend fun refreshUser() {
        try {
            // Uses the same user and tenant parsing as storeLogin, but leaves the stored token and
            // loggedIn as they are.
            val obj = ApiClient.get("ich") as JSONObject
            userState.value = JsonParser.parseUser(obj.optJSONObject("user"))
            val tenantObj = obj.optJSONObject("tenant")
            tenantState.value = if (tenantObj != null) Tenant(
                JsonParser.optString(tenantObj, "name"),
                tenantObj.optBoolean("small_business", false)) else null
            userState.value?.let { user: User ->
                UploadQueue.setOwner(user.email)
            }
        } catch (e: ApiException) {
            // A 401 clears the session; other API errors keep the current user and tenant state.
            logoutOnUnauthorized(e)
        }
    }
}
