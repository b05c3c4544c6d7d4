package app.auth

import androidx.compose.runtime.mutableStateOf

/** The message the app shows over its screens; each one hides itself after a while. */
object State {
    @JvmField
    val message = mutableStateOf<String?>(null)

    @JvmStatic
    fun showMessage(text: String) {
        message.value = text
        l7.x_2.r(AppScope.scope, null, SuspendTaskLambda(4000L, text, null, SuspendTaskLambda.KIND_EXOWNREGISTRY_ON_STORE), 3)
    }
}

object Messages {
    @JvmStatic
    fun show(text: String) = State.showMessage(text)
}

object ToastUtils {
    @JvmStatic
    fun show(text: String) = State.showMessage(text)
}
