// Stand-in for Compose's pointer-input awaiter holder under an invented name (awaiter).
package app.pointer

import kotlin.coroutines.Continuation

open class Holder {
    @JvmField
    var awaiter: Continuation<Any?>? = null
}
