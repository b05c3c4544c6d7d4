// Stand-in for kotlinx.collections.immutable's PersistentOrderedSet and LinkedValue under readable names.
package app.orderedset

class OrderedSet(val first: Any?, val last: Any?, val links: LinkMap) : app.sets.SetValue {
    fun isEmpty() = links.isEmpty()
}

class Links(val previous: Any?, val next: Any?)

/** The set's persistent map of links: put gives a new map. */
class LinkMap(private val map: Map<Any?, Any?> = emptyMap()) {
    fun containsKey(key: Any?) = map.containsKey(key)

    fun get(key: Any?) = map[key]

    /**
     * Copies every entry per put; the library shares structure.
     */
    fun put(key: Any?, value: Any?) = LinkMap(map + (key to value))

    fun isEmpty() = map.isEmpty()
}
