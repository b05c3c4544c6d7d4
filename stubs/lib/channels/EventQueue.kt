// Stand-in for kotlinx's ReceiveChannel under an invented name: poll = tryReceive, FailedPoll on failure.
package channels

import kotlinx.coroutines.channels.ReceiveChannel

interface EventQueue : ReceiveChannel<Any?> {
    /**
     * An empty or closed queue gives FailedPoll here, where kotlinx's poll gives null or rethrows
     * the close cause.
     */
    @Suppress("OVERRIDE_DEPRECATION")
    override fun poll(): Any? = tryReceive().let { if (it.isSuccess) it.getOrThrow() else FailedPoll }
}
