/*
 * Holds one observable login error string, null when there is none.
 */
package auth

import androidx.compose.runtime.mutableStateOf

/** The error a login dialog shows; LocalDefaults 6 clears it. */
object AuthError {
    @JvmField
    val current = mutableStateOf<String?>(null)
}
