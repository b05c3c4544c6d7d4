/*
 * Checks that AuthLambda's logout suspends while the POST runs and resumes afterwards. A local
 * HttpServer on a free port records each request and answers "{}". The app, the preferences and a
 * stale token are prepared first. runBlocking then waits for the launched job. The test checks
 * that exactly one POST to /abmelden arrived and the stored token is gone.
 */
package app.coroutines

import android.app.Application
import app.api.ApiClient
import app.api.JsonParser
import app.api.UploadQueue
import app.auth.AuthLambda
import async.Launch
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SuspendLambdaTest {
    /** AuthLambda (Kotlin) logs out: it suspends while HttpRequestTask (Java, t6.i_2) posts on Dispatchers.IO, then resumes. */
    @Test
    fun logoutLambdaResumesAfterTheRequestOnIo() {
        val requests = mutableListOf<String>()
        // Port 0 makes the system pick a free port, read back from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            synchronized(requests) { requests += exchange.requestMethod + " " + exchange.requestURI.path + " " + Thread.currentThread().name }
            // Length 2 matches the two bytes of "{}".
            exchange.sendResponseHeaders(200, 2)
            exchange.responseBody.use { it.write("{}".toByteArray()) }
        }
        server.start()
        val app = RuntimeEnvironment.getApplication()
        UploadQueue.app = app
        JsonParser.preferences = app.getSharedPreferences("fiac_auth", 0)
        // A token is stored first, so its removal after logout can be checked.
        JsonParser.preferences.edit().putString("token", "stale").commit()
        ApiClient.baseUrl = "http://127.0.0.1:${server.address.port}/"
        try {
            // runBlocking returns only after join, so the request and the resume have both
            // finished.
            runBlocking { Launch.start(this, null, AuthLambda(2, null, 3), 3).join() }
        } finally {
            server.stop(0)
            ApiClient.baseUrl = null
        }
        assertEquals(1, requests.size)
        // The thread name, the last space-separated part, is stripped before comparing.
        assertEquals("POST /abmelden", requests[0].substringBeforeLast(' '))
        assertNull(JsonParser.preferences.getString("token", null))
    }
}
