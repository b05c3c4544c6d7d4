// Stand-in for lazily loaded and closable holders in merged library code under readable names.
package storage

interface StorageScope {
    fun load(): Any?
}

interface StorageHandle {
    fun close()
}
