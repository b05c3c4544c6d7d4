/*
 * Memoizes the last computed position under a key packed from the offset and two flags, and
 * recomputes only when the key changes. getOffset needs a j_2 target and accumulate a u1_2 one, or
 * the casts throw.
 */
package app.caret

import f2.u1_2
import g4.g_2
import g4.j_2

internal class CursorCache {
    var cachedKey: Int
    var cachedValue: Float = 0f
    val target: Any

    constructor(key: Int, target: u1_2) {
        this.cachedKey = key
        this.target = target
    }

    constructor(target: j_2) {
        this.target = target
        // -1 makes the first lookup miss for any non-negative offset.
        this.cachedKey = -1
    }

    fun getOffset(offset: Int, upstream: Boolean, cache: Boolean, primary: Boolean): Float {
        val key: Int
        val textLayout = target as j_2
        if (upstream) {
            val line = g_2.d(textLayout.f, offset, upstream)
            key = if (offset != textLayout.f.getLineStart(line) && offset != textLayout.f(line)) {
                0
            } else {
                1
            }
        } else {
            key = 0
        }
        // the cache key packs the offset together with the line-bound and primary flags
        val key2 = (offset * 4) + (if (primary) (if (key != 0) 0 else 1) else if (key != 0) 2 else 3)
        if (cachedKey == key2) {
            return cachedValue
        }
        val position = if (primary) {
            textLayout.h(offset, upstream)
        } else {
            textLayout.i(offset, upstream)
        }
        if (!cache) {
            return position
        }
        cachedKey = key2
        cachedValue = position
        return position
    }

    suspend fun accumulate(value: Float) {
        val result = (target as u1_2).e(value) as Number
        cachedValue += result.toFloat()
    }
}
