package auth

import ai.solvavia.app.MainActivity
import app.auth.AuthManager
import app.ui.DashboardScreen
import app.ui.captureScreen
import app.ui.loginScreen

/**
 * The app's root composable, a Function2 of (composer, changed): the login screen while nobody is
 * logged in, the capture screen while its flag (AuthManager.isLoading) is on, else the dashboard.
 * Each screen sits in a group of its own key, so switching replaces the screen and its state.
 */
class ScreenContent(activity: MainActivity, kind: Int) : b7.e_2 {
    override fun e(p1: Any?, p2: Any?): Any? {
        val composer = p1 as j2.q_2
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
        return n6.m_2.a
    }
}
