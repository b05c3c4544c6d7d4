/*
 * Runs SuspendStateMachine case 8 on the main dispatcher with an action that waits 50 ms, then
 * returns text or throws. Both busy flags start as true. Each run waits for the job, checks that
 * both flags ended false, and then the test checks State.message.
 */
package app.coroutines

import android.os.Looper
import app.api.ApiException
import app.auth.State
import app.core.AppFlags
import async.Launch
import java.time.Duration
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The runner of the app's actions (SuspendStateMachine case 8): shows the action's text or its failure, then clears both busy flags. */
@RunWith(RobolectricTestRunner::class)
class ActionRunnerTest {
    /**
     * Starts true, so the check that it ends false shows the runner cleared it.
     */
    private val busy = j2.i1_2(true)

    /** An action that waits a moment (so the runner suspends and resumes), then gives text or throws. */
    @Suppress("UNCHECKED_CAST")
    private fun action(result: () -> String?) = b7.c_2 { cont ->
        (suspend { delay(50); result() }).startCoroutineUninterceptedOrReturn(cont as Continuation<String?>)
    }

    private fun run(action: b7.c_2) {
        // Set true for the same reason, before every run.
        AppFlags.loading.value = true
        val job = Launch.start(CoroutineScope(Dispatchers.Main), null, SuspendStateMachine(action, busy, null, 8), 3) as Job
        val deadline = System.currentTimeMillis() + 5_000
        // Each idleFor moves the clock 20 ms, so the action's 50 ms delay passes after a few
        // turns. Wall-clock time is limited to 5 s.
        while (!job.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        assertTrue(job.isCompleted)
        assertEquals(false, busy.value)
        assertEquals(false, AppFlags.loading.value)
    }

    @Test
    fun theActionsTextIsShown() {
        run(action { "Gespeichert." })
        assertEquals("Gespeichert.", State.message.value)
    }

    @Test
    fun aFailedActionShowsTheServersMessage() {
        // The message shown is the exception's own text.
        run(action { throw ApiException(422, 0, "Bitte den Namen der Firma angeben.", null) })
        assertEquals("Bitte den Namen der Firma angeben.", State.message.value)
    }
}
