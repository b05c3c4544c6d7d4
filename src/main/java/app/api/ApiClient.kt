/*
 * Sends the app's requests to the server and turns the answers into JSONObject values. get and
 * postJson build the path and the body writer, and sendRequest parses the text that execute
 * returns. execute runs HttpRequestTask on the IO dispatcher, where openConnection resolves the
 * path against baseUrl and adds the stored token. A status outside 2xx becomes an ApiException
 * through parseError. reportError wraps postJson so that reporting a failure never throws anything
 * but cancellation.
 */
package app.api

import app.coroutines.JsonRequest
import java.io.IOException
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

/** The app's HTTP client: JSON (and multipart) requests to the server, with the stored token. */
object ApiClient {
    /** The server's address, ending with "/": FiacApplication sets it from the string resource server_url. */
    @JvmStatic
    var baseUrl: String? = null

    /**
     * Query pairs are URL-encoded and added with "?", or with "&" when path already has one:
     * get("a?x=1", mapOf("q" to "b c")) requests "a?x=1&q=b+c".
     */
    suspend fun get(path: String, query: Map<String, String> = emptyMap()): JSONObject =
        sendRequest(if (query.isEmpty()) path else path + (if ('?' in path) "&" else "?") +
            query.entries.joinToString("&") { URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value, "UTF-8") })

    /**
     * JsonRequest kind 1 makes the connection a POST of body as JSON, and the response is never
     * cached.
     */
    suspend fun postJson(path: String, body: Map<String, Any?> = emptyMap()): JSONObject =
        sendRequest(path, false, JsonRequest(1, body))

    /** body sets the method and writes the request body (a JsonRequest, or ActionBlock tag 0 for files). */
    suspend fun sendRequest(path: String, cache: Boolean = false, body: b7.c_2 = JsonRequest(0, null)): JSONObject =
        JSONObject((execute(path, cache, 30_000, body) as String).ifBlank { "{}" })

    /** Runs HttpRequestTask off the main thread; the answer's body, or ApiException. */
    suspend fun execute(url: String?, cache: Boolean, timeout: Int, configure: b7.c_2?): Any? =
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.IO, HttpRequestTask(url, cache, timeout, configure, null) as suspend CoroutineScope.() -> Any?)

    /** Posts an error report; the answer's number, or null when there is none or the report failed. */
    fun reportError(text: String?, platform: String?, cont: Continuation<Any?>): Any? = suspend {
        // Cancellation is rethrown so the caller still stops; any other failure yields null, so
        // reporting an error never raises a new one.
        try {
            postJson("fehler", mapOf("text" to text, "platform" to platform)).optString("number").ifEmpty { null }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }.startCoroutineUninterceptedOrReturn(cont)

    /** A connection to url (absolute, or relative to baseUrl) carrying the stored token. */
    @JvmStatic
    @Throws(IOException::class)
    fun openConnection(timeout: Int, url: String, cache: Boolean): HttpURLConnection {
        // A relative url is resolved against baseUrl, which is why baseUrl ends with "/":
        // ".../api/" with "fragen/5" gives ".../api/fragen/5", while without the slash the segment
        // "api" would be replaced.
        val connection = URL(URL(baseUrl), url).openConnection() as HttpURLConnection
        connection.connectTimeout = timeout
        connection.readTimeout = timeout
        connection.useCaches = cache
        connection.setRequestProperty("Accept", "application/json")
        // Without a readable token the request goes out with no Authorization header.
        JsonParser.readToken()?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        return connection
    }

    /** The error the server answered with: its {"message", "number"} and the status code. */
    @JvmStatic
    fun parseError(body: String, code: Int): ApiException {
        // A body that isn't JSON, such as an HTML page or "", falls back to an empty object, so a
        // 502 then reads "Der Server meldet einen Fehler (502)." with no number.
        val json = try { JSONObject(body) } catch (e: JSONException) { JSONObject() }
        val message = JsonParser.optString(json, "message") ?: "Der Server meldet einen Fehler ($code)."
        return ApiException(message, JsonParser.optString(json, "number"), code, emptyMap<Any, Any>())
    }

    /** One multipart/form-data part holding the file. */
    @JvmStatic
    fun writeMultipartFile(out: OutputStream, boundary: String, field: String, file: NamedFile) {
        // Double quotes are removed from the name because they would end the quoted filename value
        // early.
        out.write(("--$boundary\r\nContent-Disposition: form-data; name=\"$field\"; filename=\"" +
            file.name.replace("\"", "") + "\"\r\nContent-Type: ${file.mimeType}\r\n\r\n").toByteArray(Charsets.UTF_8))
        file.file.inputStream().use { it.copyTo(out) }
        // A part ends with CRLF only; the closing boundary line is not written here.
        out.write("\r\n".toByteArray(Charsets.UTF_8))
    }
}
