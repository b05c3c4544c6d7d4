/*
 * Keeps the login token encrypted under an AES key in the Android keystore and reads the server's
 * JSON into the app's data classes. readToken decrypts the "token" and "iv" preferences with
 * secretKey, which creates the key on first use, and preferences must be assigned before that
 * first call or the lateinit access throws. The parse functions build on small readers that give
 * defaults instead of exceptions for missing fields. optString checks isNull first because
 * JSONObject.optString would turn a JSON null into the text "null", and parseList skips array
 * entries that aren't objects.
 */
package app.api

import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import org.json.JSONArray
import org.json.JSONObject

/** The stored login (prefs, token, key) and the readers of the server's JSON. */
object JsonParser {
    /**
     * Changing this alias points at a new, empty entry: secretKey then creates a fresh key, the
     * stored token no longer decrypts, and readToken returns null.
     */
    private const val KEY_ALIAS = "fiac_token"

    /** The "fiac_auth" preferences: token and iv (set by FiacApplication). */
    lateinit var preferences: SharedPreferences

    /** The device keystore's AES key for the token; made on first use. */
    @JvmStatic
    fun secretKey(): SecretKey {
        val store = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        (store.getKey(KEY_ALIAS, null) as SecretKey?)?.let { return it }
        val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
        // The key is limited to GCM without padding at 256 bits, which matches the
        // "AES/GCM/NoPadding" Cipher that readToken uses.
        generator.init(KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(256).build())
        return generator.generateKey()
    }

    /** The token AuthManager.storeLogin stored, decrypted; null without one or when it can't be read. */
    @JvmStatic
    fun readToken(): String? {
        val token = preferences.getString("token", null) ?: return null
        // Both values are needed; if either is missing, readToken returns null and requests go out
        // without a token.
        val iv = preferences.getString("iv", null) ?: return null
        return try {
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            // The IV is stored as Base64 without line breaks, and the tag is 128 bits; both must
            // match how the token was encrypted.
            cipher.init(Cipher.DECRYPT_MODE, secretKey(), GCMParameterSpec(128, Base64.decode(iv, Base64.NO_WRAP)))
            String(cipher.doFinal(Base64.decode(token, Base64.NO_WRAP)), Charsets.UTF_8)
        } catch (e: Exception) {
            // A replaced key, altered data or bad Base64 all end here, giving null just as when no
            // token is stored.
            null
        }
    }

    /** Compose's overscroll modifier, merged in here by the compiler; the view-based Compose stand-in has no overscroll. */
    @JvmStatic
    fun decorate(modifier: modifier.UiModifier, config: basics.ScrollConfig): modifier.UiModifier = modifier

    /** The string under key; null when it is missing or null. */
    @JvmStatic
    fun optString(json: JSONObject, key: String): String? = if (json.isNull(key)) null else json.optString(key)

    /** The number under key as an Int; 0 when it is missing. */
    @JvmStatic
    fun optInt(json: JSONObject, key: String): Int = json.optInt(key, 0)

    /** The number under key; null when it is missing, null or not a number. */
    @JvmStatic
    fun getDouble(json: JSONObject, key: String): Double? =
        if (json.isNull(key)) null else json.optDouble(key).takeUnless { it.isNaN() }

    /** The array's objects, each read by parse; empty without an array. */
    @JvmStatic
    fun <T> parseList(array: JSONArray?, parse: (JSONObject) -> T): List<T> =
        if (array == null) emptyList() else (0 until array.length()).mapNotNull { array.optJSONObject(it) }.map(parse)

    /**
     * Each entry becomes text, so numbers arrive as their string form and the list keeps the
     * array's length.
     */
    @JvmStatic
    fun stringList(array: JSONArray?): List<String> =
        if (array == null) emptyList() else (0 until array.length()).map { array.optString(it) }

    /**
     * A null json gives no user; a missing name or email becomes "", and a missing flag becomes
     * false.
     */
    @JvmStatic
    fun parseUser(json: JSONObject?): User? = json?.let {
        User(optString(it, "name") ?: "", optString(it, "email") ?: "",
            it.optBoolean("is_admin", false), it.optBoolean("is_platform_admin", false))
    }

    @JvmStatic
    fun parseDocument(json: JSONObject): DocumentRow = DocumentRow(
        optInt(json, "id"), optString(json, "name") ?: "", optString(json, "mime") ?: "",
        optString(json, "status") ?: "", optString(json, "status_label") ?: "", optString(json, "status_note"),
        optString(json, "supplier"), optString(json, "description"), getDouble(json, "gross"),
        optString(json, "currency"), optString(json, "created_at") ?: "", json.optBoolean("in_progress", false))

    @JvmStatic
    fun parseQuestion(json: JSONObject): Question = Question(
        optInt(json, "id"), optInt(json, "document_id"), optString(json, "kind") ?: "", optString(json, "text") ?: "",
        json.optBoolean("numeric", false), parseList(json.optJSONArray("options"), OptionParser.INSTANCE),
        json.optJSONObject("document")?.let(::parseDocument))

    /**
     * document_id is checked for null first because optInt would turn a missing id into 0, which
     * couldn't be told apart from a real id 0.
     */
    @JvmStatic
    fun parseTransaction(json: JSONObject): BankTransaction = BankTransaction(
        optInt(json, "id"), optString(json, "date") ?: "", optInt(json, "amount_cents"),
        optString(json, "counterparty"), optString(json, "purpose"), json.optBoolean("outgoing", false),
        optString(json, "note"), optString(json, "already_paid"),
        parseList(json.optJSONArray("options"), OptionParser.INSTANCE),
        if (json.isNull("document_id")) null else optInt(json, "document_id"),
        optString(json, "status"), optString(json, "status_label"))

    @JvmStatic
    fun parseCostSum(json: JSONObject?): CostSum? = json?.let {
        CostSum(optInt(it, "calls"), getDouble(it, "usd") ?: 0.0, it.optLong("tokens_in", 0),
            it.optLong("tokens_out", 0), optInt(it, "unpriced"))
    }

    /**
     * An item {"quantity": 2, "description": "X"} becomes InvoiceItem(2.0, 0.0, "X", null).
     */
    @JvmStatic
    fun parseInvoice(json: JSONObject): InvoiceDetails = InvoiceDetails(
        optInt(json, "id"), optString(json, "number") ?: "", optString(json, "subtitle"),
        optString(json, "status") ?: "", getDouble(json, "total") ?: 0.0, optString(json, "due_date"),
        parseList(json.optJSONArray("items")) { item ->
            InvoiceItem(getDouble(item, "quantity") ?: 0.0, getDouble(item, "unit_price") ?: 0.0,
                optString(item, "description") ?: "", optString(item, "unit"))
        },
        getDouble(json, "net") ?: 0.0, getDouble(json, "tax") ?: 0.0, json.optBoolean("overdue", false),
        stringList(json.optJSONArray("missing_fields")), json.optBoolean("can_issue", false))
}
