/*
 * Holds a RequestRunner; run suspends until its load returns.
 */
package app.ui

internal class SuspendTask(
    private val repository: RequestRunner,
) {
    suspend fun run() {
        repository.load()
    }
}
