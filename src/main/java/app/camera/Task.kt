/*
 * Passes text to callback when the main thread runs it.
 */
package app.camera

/** Work posted to the main thread; kind 6 (the only one the app posts) hands the scanned text to callback. */
class Task(private val kind: Int, private val callback: b7.c_2, private val text: String) : Runnable {
    override fun run() {
        callback.g(text)
    }
}
