/*
 * Configures an HttpURLConnection before HttpRequestTask reads the response. Kind 0 sets GET, kind
 * 1 sends arg as a UTF-8 JSON POST, and any other kind leaves the connection untouched.
 */
package app.coroutines

import java.net.HttpURLConnection
import org.json.JSONObject

/**
 * A one-argument function chosen by kind: 0 makes a connection a GET, 1 a POST of arg (a map) as a
 * JSON object. Kind 3 is Compose's placement of the placeables in arg at 0,0
 * (ChildMaxMeasurePolicy); the view-based Compose stand-in places children itself, so it does nothing.
 */
class JsonRequest(@JvmField val kind: Int, @JvmField val arg: Any?) : b7.c_2 {
    override fun g(p1: Any?): Any? {
        when (kind) {
            0 -> (p1 as HttpURLConnection).requestMethod = "GET"
            1 -> {
                val connection = p1 as HttpURLConnection
                val bytes = JSONObject(arg as Map<*, *>).toString().toByteArray(Charsets.UTF_8)
                connection.requestMethod = "POST"
                // doOutput and the headers must be set before outputStream is opened, because
                // opening it starts sending the request.
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                connection.outputStream.use { it.write(bytes) }
            }
        }
        return Unit
    }
}
