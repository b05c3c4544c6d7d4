// Stand-in for kotlinx's BufferedChannel under its obfuscated name: it hands every call on to a
// kotlinx Channel of that capacity.
package n7

import kotlinx.coroutines.channels.Channel

open class c_2(capacity: Int) : g_2, Channel<Any?> by Channel(capacity) {
    @Suppress("OVERRIDE_DEPRECATION", "DEPRECATION_ERROR")
    override fun poll(): Any? = super<g_2>.poll()
}
