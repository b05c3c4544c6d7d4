// Stand-in for Compose runtime's SnapshotStateObserver and ObservedScopeMap under readable names (no snapshots here).
package observation

interface ChangeObserver {
    val lock: Any
    var sending: Boolean
    val scopes: Scopes

    fun drainChanges(): Boolean

    interface Scopes {
        val content: Array<Any?>
        val size: Int
    }
}

interface ObservedScope {
    val invalidated: ChangedSet
    val onChanged: (Any?) -> Any?

    interface ChangedSet {
        val elements: Array<Any?>
        val metadata: LongArray

        fun clear()
    }
}
