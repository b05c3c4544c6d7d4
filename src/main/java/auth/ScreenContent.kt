/*
 * Chooses the top-level screen from the login and loading flags and draws the current app message
 * over it.
 */
package auth

import ai.solvavia.app.MainActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.auth.AuthManager
import app.auth.State
import app.ui.ColorPalette
import app.ui.DashboardScreen
import app.ui.captureScreen
import app.ui.loginScreen

/**
 * The app's root composable, a Function2 of (composer, changed): the login screen while nobody is
 * logged in, the capture screen while its flag (AuthManager.isLoading) is on, else the dashboard.
 * Each screen sits in a group of its own key, so switching replaces the screen and its state.
 * The app's message (State.message) shows on a small card at the bottom, over whichever screen is up.
 */
class ScreenContent(activity: MainActivity, kind: Int) : b7.e_2 {
    override fun e(p1: Any?, p2: Any?): Any? {
        val composer = p1 as j2.q_2
        // Order matters: a logged-out state shows login even if the loading flag is on. The
        // loading flag is consulted only for a logged-in user.
        when {
            !AuthManager.loggedIn.value -> {
                composer.X(-1095162880)
                loginScreen(composer, 1)
            }
            AuthManager.isLoading.value -> {
                composer.X(-1095162881)
                captureScreen(composer, 1)
            }
            else -> {
                composer.X(-1095162882)
                DashboardScreen.drawContent(composer, 1)
            }
        }
        composer.p(false)
        // Read after the screen is drawn, so the card lies on top. A null message draws nothing.
        val message = State.message.value
        composer.X(-1095162883)
        if (message != null) {
            // The box fills the screen and puts the card at the bottom centre. The 16 dp outer
            // padding insets the card from the edges. The 12 dp inner padding insets the text
            // inside the rounded background, which uses the text colour as fill and the surface
            // colour for the text.
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
                Text(message, Modifier.padding(16.dp)
                    .background(ColorPalette.textPrimary, RoundedCornerShape(10f)).padding(12.dp), color = ColorPalette.surface)
            }
        }
        composer.p(false)
        return n6.m_2.a
    }
}
