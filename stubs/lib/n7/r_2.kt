// Stand-in for kotlinx's SendChannel under its obfuscated name: u = trySend.
package n7

import kotlinx.coroutines.channels.SendChannel

interface r_2 : SendChannel<Any?> {
    fun u(element: Any?): Any? = trySend(element)
}
