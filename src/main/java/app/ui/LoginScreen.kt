@file:JvmName("LoginScreen")

package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.group
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.classify.ReceiptLambda
import app.classify.authenticateAction

/** The login (ScreenContent2's login box in a BoxWithConstraints), or the QR scanner while "Code scannen" is on. */
fun loginScreen(composer: j2.q_2, changed: Int) = group(1800) {
    val loading = remember { j2.x_2.r(false) }
    val scan = remember { j2.x_2.r(false) }
    val email = remember { j2.x_2.r("") }
    val password = remember { j2.x_2.r("") }
    val error = remember { j2.x_2.r(null) }
    if (scan.value as Boolean) group(1801) {
        CodeScanner({ scan.value = false }) { text ->
            scan.value = false
            loading.value = true
            error.value = null
            l7.x_2.r(app.auth.AppScope.scope, null, ReceiptLambda(authenticateAction(text as String), error, loading, null), 3)
        }
    } else group(1802) {
        n1.c_2.a(Modifier.fillMaxSize().background(ColorPalette.background), null, ScreenContent2(loading, scan, email, password, error, 1),
            composer, 0)
    }
}
