/*
 * Tests the login and session flow against the test server's endpoints through AuthManager,
 * ApiClient and JsonParser's stored token. One test logs in, checks the stored token and user,
 * refreshes, then ends the session on the server and checks that the next refresh clears
 * everything. The other two check a wrong password and an unexpected failing call, which must be
 * reported and shown, then hidden.
 */
package app.auth

import android.os.Looper
import app.api.ApiClient
import app.api.ApiException
import app.api.JsonParser
import app.ui.ServerRule
import java.time.Duration
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AuthManagerTest {
    /**
     * The rule starts with nobody logged in, so the login below is the first one.
     */
    @get:Rule val rule = ServerRule(loggedIn = false)

    @Before
    fun noMessage() {
        State.message.value = null // left by an earlier test in this JVM
    }

    @Test
    fun loginStoresTheTokenEncryptedAndIchRefreshesUntilA401EndsTheSession() {
        runBlocking { AuthManager.loginWithEmail("anna@schmidt-gartenbau.de", "Garten-2025") }
        val stored = JsonParser.preferences.getString("token", null)
        val token = JsonParser.readToken()
        assertNotNull(stored)
        assertNotNull(token)
        // The stored preference value must not contain the plain token that readToken returns.
        assertFalse(stored!!.contains(token!!))
        assertTrue(AuthManager.loggedIn.value)
        assertEquals("Anna Schmidt", AuthManager.userState.value!!.name)
        assertTrue(AuthManager.userState.value!!.isAdmin)

        // Cleared first, so the values checked below can only have come from refreshUser.
        AuthManager.userState.value = null
        AuthManager.tenantState.value = null
        runBlocking { AuthManager.refreshUser() }
        assertEquals("anna@schmidt-gartenbau.de", AuthManager.userState.value!!.email)
        assertEquals("Schmidt Gartenbau", AuthManager.tenantState.value!!.name)

        // The server forgets the token; the next "ich" answers 401 and the app's session ends.
        runBlocking { ApiClient.postJson("abmelden") }
        runBlocking { AuthManager.refreshUser() }
        // The 401 ends the whole session: the flag, the user, the stored preference and the
        // readable token are all cleared.
        assertFalse(AuthManager.loggedIn.value)
        assertNull(AuthManager.userState.value)
        assertNull(JsonParser.preferences.getString("token", null))
        assertNull(JsonParser.readToken())
    }

    @Test
    fun aWrongPasswordGivesTheServersMessage() {
        // fail() throws an AssertionError, not an ApiException, so a login that succeeds is not
        // swallowed by the catch below.
        try {
            runBlocking { AuthManager.loginWithEmail("anna@schmidt-gartenbau.de", "falsch") }
            fail()
        } catch (e: ApiException) {
            assertEquals("E-Mail oder Passwort stimmt nicht.", e.message)
            assertEquals(401, e.code)
            // A rejected login stores no token.
            assertNull(JsonParser.readToken())
        }
    }

    @Test
    fun aFailingCallIsReportedAndShownWithTheServersNumber() {
        // A page that answers text, not JSON: the call fails in a way no caller expects.
        AppScope.scope.launch { ApiClient.get("../portal/anmelden") }
        // A 10-second wall-clock limit, with the main looper idled every 20 ms.
        val deadline = System.currentTimeMillis() + 10_000
        // Waits for this report's message; one left over from an earlier test in this JVM may come first.
        while (State.message.value?.startsWith("Das hat") != true && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Exactly one report must have reached the server; the platform field must be "Android".
        val report = rule.server.errorReports().single()
        assertEquals("Android", report["platform"])
        assertEquals("Das hat gerade nicht geklappt. Nummer: ${report["number"]}", State.message.value)
        // Ten simulated seconds later the message has been cleared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertNull(State.message.value)
    }
}
