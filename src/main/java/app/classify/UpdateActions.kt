/*
 * Builds suspend actions. The two updater actions call prepare and then complete, in that order.
 * authenticateAction passes its input to AuthManager.loginFromScan.
 */
package app.classify

import app.auth.AuthManager

fun updateAction(updater: Updater): suspend () -> Unit = {
    updater.prepare()
    updater.complete()
}

/**
 * completed becomes true only after complete() returns; an exception leaves it unchanged.
 */
fun updateAndMarkAction(updater: Updater): suspend () -> Unit = {
    updater.prepare()
    updater.complete()
    updater.completed = true
}

fun authenticateAction(input: String): suspend () -> Unit = {
    AuthManager.loginFromScan(input)
}
