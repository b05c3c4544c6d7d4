/*
 * Drives the real main activity against the test server. With camera permission granted, the test
 * taps the photo button, waits for the server to receive an error report, then waits for the
 * message carrying that report's number. Finally it advances time by five seconds and expects the
 * message to be gone.
 */
package ai.solvavia.app

import android.Manifest
import android.widget.TextView
import app.ui.Screen
import app.ui.ServerRule
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 16 from the app's start: a failed action reports itself and its numbered message shows over the screen, then hides. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule val rule = ServerRule()

    @Test
    fun aFailedPhotoShowsTheReportedNumberAndTheMessageHides() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val screen = Screen(Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView)
        screen.tap("Foto aufnehmen")
        screen.until("the error report") { rule.server.errorReports().isNotEmpty() }
        // single() also requires that exactly one report arrived. The expected text embeds the
        // number the server recorded.
        screen.waitFor("Das hat gerade nicht geklappt. Nummer: " + rule.server.errorReports().single()["number"])
        // Moves the main looper's clock forward five seconds, which must be enough for the message
        // to hide.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // Searches every view for text beginning "Das hat gerade". An empty result means the
        // message is no longer shown.
        assertTrue(screen.views { (it as? TextView)?.text?.startsWith("Das hat gerade") == true }.isEmpty())
    }
}
